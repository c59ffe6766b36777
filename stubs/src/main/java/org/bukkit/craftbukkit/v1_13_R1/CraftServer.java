// Stand-in for CraftBukkit 1.13's server: its package names the version, and it makes 1.13 players.
package org.bukkit.craftbukkit.v1_13_R1;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_13_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CraftServer extends Server {

    @Override
    protected Player newPlayer(String name) {
        return new CraftPlayer(name);
    }
}
