// Stand-in for CraftBukkit 1.10's server: its package names the version, and it makes 1.10 players.
package org.bukkit.craftbukkit.v1_10_R1;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CraftServer extends Server {

    @Override
    protected Player newPlayer(String name) {
        return new CraftPlayer(name);
    }
}
