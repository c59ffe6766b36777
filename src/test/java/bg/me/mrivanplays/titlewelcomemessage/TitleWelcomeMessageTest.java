/*
 * Runs the plug-in against the stub server: start optionally writes config.yml into the data
 * folder, loads the main class named in plugin.yml, registers the Chat provider and calls
 * onEnable, after which join, tick and quit drive the handlers. The parameterized tests cover the
 * six matched versions, checking placeholder filling and quotes and backslashes arriving
 * unchanged. The other tests pin the 20-tick refresh and its end on quit, and the single warning
 * for an unknown version.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.milkbowl.vault.chat.Chat;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import standin.ChatProvider;

class TitleWelcomeMessageTest {

    @TempDir
    File plugins;

    private final ChatProvider chat = new ChatProvider();

    /** Loads the plug-in from its plugin.yml on a server of the version, as the server does, and enables it. */
    private Server start(String version, String config) throws Exception {
        Server server = Server.of(version);
        // With null nothing is written, so saveDefaultConfig copies the bundled config.yml.
        if (config != null) {
            File dataFolder = new File(plugins, "TitleWelcomeMessage");
            dataFolder.mkdirs();
            Files.write(new File(dataFolder, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        JavaPlugin plugin = server.loadPlugin(getClass().getClassLoader(), plugins);
        // Must come before onEnable, the only place the plug-in looks the Chat service up.
        server.getServicesManager().register(Chat.class, chat);
        plugin.onEnable();
        return server;
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_9_R1", "v1_10_R1", "v1_11_R1", "v1_12_R1", "v1_13_R1"})
    void joiningPlayerGetsTheTablistWithEveryPlaceholderFilled(String version) throws Exception {
        Server server = start(version, "header: '&a%player% of %group%: %prefix%|%suffix%'\n"
                + "footer: '&b%online%/%max% %date%'\n");
        // Setting values after enabling still works because the plug-in keeps the provider object
        // itself.
        chat.set("Alice", "admin", "&c[Admin]", "&7!");

        Player alice = server.join("Alice");

        // '&a' and the prefix and suffix codes become section signs; 1/20 is one player online out
        // of the stub's fixed maximum of 20.
        assertArrayEquals(new String[] {"\u00a7aAlice of admin: \u00a7c[Admin]|\u00a77!",
                "\u00a7b1/20 " + new SimpleDateFormat("dd/MM/yy").format(new Date())}, alice.connection().tablist());
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_9_R1", "v1_10_R1", "v1_11_R1", "v1_12_R1", "v1_13_R1"})
    void quotesAndBackslashesReachThePlayerAsTyped(String version) throws Exception {
        // Single-quoted YAML keeps the backslash literal, so the header is Welcome to "Sky\block"
        // with one backslash.
        Server server = start(version, "header: 'Welcome to \"Sky\\block\"'\nfooter: '%prefix%'\n");
        chat.set("Alice", "admin", "\"Ad\\min\\", "");

        Player alice = server.join("Alice");

        assertArrayEquals(new String[] {"Welcome to \"Sky\\block\"", "\"Ad\\min\\"}, alice.connection().tablist());
    }

    @Test
    void defaultTablistRefreshesEveryTwentyTicksUntilThePlayerQuits() throws Exception {
        Server server = start("v1_12_R1", null);
        assertTrue(new File(plugins, "TitleWelcomeMessage/config.yml").isFile());
        Player alice = server.join("Alice");
        Player bob = server.join("Bob");
        // Alice's list was sent before Bob joined, so it still counts one player.
        assertTrue(alice.connection().tablist()[1].contains("Players online: 1/20"));

        server.tick(19);
        assertTrue(alice.connection().tablist()[1].contains("Players online: 1/20"));
        // The 20th tick runs Alice's timer, which now counts Bob too.
        server.tick(1);
        assertTrue(alice.connection().tablist()[1].contains("Players online: 2/20"));

        server.quit(alice);
        int sentToAlice = alice.connection().sent.size();
        server.tick(20);
        assertTrue(bob.connection().tablist()[1].contains("Players online: 1/20"));
        // Bob's refresh counts one player while Alice's sent list keeps its size, showing her task
        // was cancelled.
        assertEquals(sentToAlice, alice.connection().sent.size());
    }

    @Test
    void serverOfAnotherVersionGetsAWarningAndNoTablist() throws Exception {
        List<LogRecord> warnings = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                warnings.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = Logger.getLogger("TitleWelcomeMessage");
        logger.addHandler(handler);
        try {
            // Server.of finds the test's v1_7_R4 CraftServer, so onEnable reaches the default case
            // and join and tick then reach no handler.
            Server server = start("v1_7_R4", null);
            server.join("Alice");
            server.tick(20);
        } finally {
            // Removed in finally so this shared logger stops collecting records even when a step
            // throws.
            logger.removeHandler(handler);
        }
        assertEquals(1, warnings.size());
        assertTrue(warnings.get(0).getMessage().contains("v1_7_R4"));
    }
}
