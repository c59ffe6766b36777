// Stand-in for Minecraft 1.9's player on the server: only its connection.
package net.minecraft.server.v1_9_R1;

public class EntityPlayer {

    public PlayerConnection playerConnection = new PlayerConnection();
}
