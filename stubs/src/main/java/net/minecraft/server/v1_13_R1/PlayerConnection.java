// Stand-in for Minecraft 1.13's connection to a player: keeps what it was sent.
package net.minecraft.server.v1_13_R1;

public class PlayerConnection extends standin.Connection {
}
