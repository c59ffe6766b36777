// Stand-in for CraftBukkit 1.13's player: the Minecraft player behind it, with its connection.
package org.bukkit.craftbukkit.v1_13_R1.entity;

import net.minecraft.server.v1_13_R1.EntityPlayer;
import org.bukkit.entity.Player;
import standin.Connection;

public class CraftPlayer extends Player {

    private final EntityPlayer handle = new EntityPlayer();

    public CraftPlayer(String name) {
        super(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public Connection connection() {
        return handle.playerConnection;
    }
}
