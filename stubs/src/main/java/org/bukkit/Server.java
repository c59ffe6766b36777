// Stand-in for the server: players online, plug-ins, services and a scheduler that runs as it ticks.
// A server of one of the six versions is the CraftServer of that version's package, which makes that
// version's players; this plain one stands for a server of any other version.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final List<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public Server() {
        Bukkit.setServer(this);
    }

    /** The CraftServer of the version's package, or a plain server when there is none. */
    public static Server of(String version) throws ReflectiveOperationException {
        try {
            return (Server) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer")
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return new Server();
        }
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(players);
    }

    public int getMaxPlayers() {
        return 20;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /** A player of a server of no known version: plain, with no connection to send to. */
    protected Player newPlayer(String name) {
        return new Player(name);
    }

    /** Reads plugin.yml through the loader and creates its main class, with a data folder of its name. */
    public JavaPlugin loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name));
        return plugin;
    }

    public Player join(String name) {
        Player player = newPlayer(name);
        players.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            scheduler.tick();
        }
    }
}
