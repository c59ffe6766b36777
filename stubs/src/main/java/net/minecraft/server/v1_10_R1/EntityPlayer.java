// Stand-in for Minecraft 1.10's player on the server: only its connection.
package net.minecraft.server.v1_10_R1;

public class EntityPlayer {

    public PlayerConnection playerConnection = new PlayerConnection();
}
