// Stand-in for Minecraft 1.12's player on the server: only its connection.
package net.minecraft.server.v1_12_R1;

public class EntityPlayer {

    public PlayerConnection playerConnection = new PlayerConnection();
}
