// Stand-in for Minecraft 1.8's connection to a player: keeps what it was sent.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection extends standin.Connection {
}
