/*
 * Enabling copies the default config.yml if none exists, looks up the Chat service, and maps the
 * last segment of the server class's package to a factory for that version's Tablist. The join and
 * quit handlers are registered only when a version matched. On join a new Tablist sends the
 * colour-translated header and footer, and that same object is then scheduled as a repeating task
 * whose handle is stored per player in refreshes. Quitting cancels that player's task and drops it
 * from the map.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist.Tablist;
import bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist.Tablist1_10;
import bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist.Tablist1_11;
import bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist.Tablist1_12;
import bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist.Tablist1_13;
import bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist.Tablist1_8;
import bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist.Tablist1_9;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * Sends each joining player the tab list of config.yml through the Tablist class of the server's
 * version, and refreshes it every 20 ticks until the player quits.
 */
public class TitleWelcomeMessage extends JavaPlugin implements Listener {

    private Chat chat;
    /**
     * Null until onEnable matches a version; on no match it stays null, and the handlers that call
     * it are never registered.
     */
    private Supplier<Tablist> tablists;
    private final Map<Player, BukkitTask> refreshes = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        chat = getServer().getServicesManager().load(Chat.class);
        // CraftBukkit's server class lies in a package named after the version, such as v1_12_R1.
        String version = getServer().getClass().getPackage().getName();
        // Keeps the text after the last dot, e.g. org.bukkit.craftbukkit.v1_12_R1 gives v1_12_R1.
        version = version.substring(version.lastIndexOf('.') + 1);
        switch (version) {
            case "v1_8_R3":
                tablists = Tablist1_8::new;
                break;
            case "v1_9_R1":
                tablists = Tablist1_9::new;
                break;
            case "v1_10_R1":
                tablists = Tablist1_10::new;
                break;
            case "v1_11_R1":
                tablists = Tablist1_11::new;
                break;
            case "v1_12_R1":
                tablists = Tablist1_12::new;
                break;
            case "v1_13_R1":
                tablists = Tablist1_13::new;
                break;
            default:
                getLogger().warning("Server version " + version + " is not supported: no tab list is sent.");
                return;
        }
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // A new Tablist per join, since the same object becomes that player's refresh task below.
        Tablist tablist = tablists.get();
        tablist.sendTablist(event.getPlayer(), format(getConfig().getString("header")),
                format(getConfig().getString("footer")), this);
        // The cast requires each Tablist class to also implement Runnable. With a delay and period
        // of 20 ticks, the first refresh runs 20 ticks after joining.
        refreshes.put(event.getPlayer(), getServer().getScheduler().runTaskTimer(this, (Runnable) tablist, 20, 20));
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        // Assumes the quitting player has an entry, which holds because both handlers are
        // registered together.
        refreshes.remove(event.getPlayer()).cancel();
    }

    public Chat getChat() {
        return chat;
    }

    public String format(String text) {
        // Turns '&' plus a colour or format code into the section sign, e.g. &aHi becomes §aHi.
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
