/*
 * Sends one player a tab-list header and footer using the 1_13_R1 server classes. sendTablist
 * keeps the player, plugin and both texts with %player% filled in, then calls run. run replaces
 * the other placeholders, escapes and wraps each text as a JSON text object, writes both
 * components into a packet built with no arguments, and sends it on the player's connection. The
 * other placeholders stay in the stored texts, so a repeated run reflects the current online
 * count, date and chat data.
 */
package bg.me.mrivanplays.titlewelcomemessage.allfortablist.tablist;

import bg.me.mrivanplays.titlewelcomemessage.TitleWelcomeMessage;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.server.v1_13_R1.IChatBaseComponent;
import net.minecraft.server.v1_13_R1.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_13_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_13_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Tablist1_13 implements Tablist, Runnable {

    /**
     * Formats %date% as two-digit day, month and year separated by slashes.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
    private Player player;
    private String header;
    private String footer;
    private TitleWelcomeMessage plugin;

    @Override
    public void sendTablist(Player player, String header, String footer, TitleWelcomeMessage plugin) {
        this.player = player;
        this.header = header
                .replace("%player%", player.getName());
        this.footer = footer
                .replace("%player%", player.getName());
        this.plugin = plugin;
        // run uses all four fields, so it is called only after they are assigned.
        run();
    }

    @Override
    public void run() {
        Date date = new Date();
        // Checked only when assertions are enabled; otherwise a null fails later, where it is
        // used.
        assert header != null;
        assert sdf != null;
        assert player != null;
        assert Bukkit.getOnlinePlayers() != null;
        assert plugin.getChat() != null;
        // plugin.format is applied to the prefix and suffix but not to the group name.
        String playerPrefix = plugin.format(plugin.getChat().getPlayerPrefix(player));
        String playerSuffix = plugin.format(plugin.getChat().getPlayerSuffix(player));
        String playerGroup = plugin.getChat().getPrimaryGroup(player);
        // For instance, 7 online players with a limit of 100 turn "Online: %online%/%max%" into
        // "Online: 7/100".
        String formattedHeader = header
                .replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()))
                .replace("%max%", String.valueOf(Bukkit.getMaxPlayers()))
                .replace("%date%", sdf.format(date))
                .replace("%player%", player.getName())
                .replace("%group%", playerGroup)
                .replace("%prefix%", playerPrefix)
                .replace("%suffix%", playerSuffix);
        String formattedFooter = footer
                .replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()))
                .replace("%max%", String.valueOf(Bukkit.getMaxPlayers()))
                .replace("%date%", sdf.format(date))
                .replace("%player%", player.getName())
                .replace("%group%", playerGroup)
                .replace("%prefix%", playerPrefix)
                .replace("%suffix%", playerSuffix);
        // This cast works only for a player object from the 1_13_R1 CraftBukkit package.
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // Backslashes and quotes are escaped, so the text stays one JSON string, as typed.
        formattedHeader = formattedHeader.replace("\\", "\\\\").replace("\"", "\\\"");
        // Escaping backslashes before quotes keeps each escape single: reversing the order would
        // make say "hi" into say \\"hi\\", and that quote would close the JSON string.
        formattedFooter = formattedFooter.replace("\\", "\\\\").replace("\"", "\\\"");
        IChatBaseComponent theader = IChatBaseComponent.ChatSerializer.a("{\"text\": \""+ formattedHeader +"\"}");
        IChatBaseComponent tfooter = IChatBaseComponent.ChatSerializer.a("{\"text\": \""+ formattedFooter +"\"}");
        // The no-argument constructor leaves both texts to the reflective writes below.
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
        try {
            // header and footer are set via reflection on the packet's fields
            Field headerField = packet.getClass().getDeclaredField("a");
            headerField.setAccessible(true);
            headerField.set(packet, theader);
            Field footerField = packet.getClass().getDeclaredField("b");
            footerField.setAccessible(true);
            footerField.set(packet, tfooter);
        } catch (Exception e) {
            // A failure on the first field leaves both texts unset; a failure on the second still
            // leaves the header set.
            e.printStackTrace();
        } finally {
            // Sending in finally means the packet is delivered whatever the reflective writes
            // managed to set.
            connection.sendPacket(packet);
        }
    }
}
