// Stand-in for CraftBukkit 1.8's server: its package names the version, and it makes 1.8 players.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CraftServer extends Server {

    @Override
    protected Player newPlayer(String name) {
        return new CraftPlayer(name);
    }
}
