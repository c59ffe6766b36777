// The host's part: a stand-in server to try the plug-in on. It starts a server of the version given, loads
// target/TitleWelcomeMessage.jar from its plugin.yml with its data folder in server/plugins/, joins the players
// given, lets 20 ticks pass, makes the first one quit, lets 20 ticks pass, and prints after each step the
// header and footer that each player's connection last received.
// Arguments, from the project's root: the version (v1_8_R3 ... v1_13_R1), then name:group:prefix:suffix
// for each player.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.chat.Chat;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, "UTF-8"));
        Server server = Server.of(args[0]);
        URL jar = new File("target/TitleWelcomeMessage.jar").toURI().toURL();
        JavaPlugin plugin = server.loadPlugin(new URLClassLoader(new URL[] {jar}, Example.class.getClassLoader()),
                new File("server/plugins"));
        ChatProvider chat = new ChatProvider();
        server.getServicesManager().register(Chat.class, chat);
        plugin.onEnable();
        System.out.println("config.yml: " + new File(plugin.getDataFolder(), "config.yml").getAbsolutePath());
        List<Player> players = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String[] fields = args[i].split(":", 4);
            chat.set(fields[0], fields[1], fields[2], fields[3]);
            players.add(server.join(fields[0]));
            print(fields[0] + " joins", players);
        }
        server.tick(20);
        print("20 ticks", players);
        server.quit(players.get(0));
        print(players.get(0).getName() + " quits", players);
        server.tick(20);
        print("20 ticks", players);
    }

    private static void print(String step, List<Player> players) {
        System.out.println(step + ":");
        for (Player player : players) {
            String[] tablist = player.connection() == null ? null : player.connection().tablist();
            System.out.println("  " + player.getName() + (tablist == null ? ": no tab list"
                    : ": header \"" + tablist[0] + "\", footer \"" + tablist[1] + "\""));
        }
    }
}
