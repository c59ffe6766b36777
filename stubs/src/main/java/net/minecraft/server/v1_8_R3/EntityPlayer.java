// Stand-in for Minecraft 1.8's player on the server: only its connection.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

    public PlayerConnection playerConnection = new PlayerConnection();
}
