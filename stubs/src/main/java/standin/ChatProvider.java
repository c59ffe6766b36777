// Stand-in for the permissions plug-in behind Vault's Chat: holds each player's group, prefix and suffix.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.chat.Chat;
import org.bukkit.entity.Player;

/**
 * Looks up group, prefix and suffix by player name; unset names give default and empty strings.
 */
public class ChatProvider extends Chat {

    private static final String[] NONE = {"default", "", ""};

    private final Map<String, String[]> players = new HashMap<>();

    public void set(String player, String group, String prefix, String suffix) {
        players.put(player, new String[] {group, prefix, suffix});
    }

    @Override
    public String getPrimaryGroup(Player player) {
        return players.getOrDefault(player.getName(), NONE)[0];
    }

    @Override
    public String getPlayerPrefix(Player player) {
        return players.getOrDefault(player.getName(), NONE)[1];
    }

    @Override
    public String getPlayerSuffix(Player player) {
        return players.getOrDefault(player.getName(), NONE)[2];
    }
}
