// Stand-in for Vault's Chat: the three lookups the plug-in makes. A permissions plug-in provides it.
package net.milkbowl.vault.chat;

import org.bukkit.entity.Player;

public abstract class Chat {

    public abstract String getPlayerPrefix(Player player);

    public abstract String getPlayerSuffix(Player player);

    public abstract String getPrimaryGroup(Player player);
}
