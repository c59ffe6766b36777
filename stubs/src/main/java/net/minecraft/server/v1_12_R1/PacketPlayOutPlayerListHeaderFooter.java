// Stand-in for Minecraft 1.12's tab list packet: header in field a, footer in field b, both set on the fields.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutPlayerListHeaderFooter {

    private IChatBaseComponent a;
    private IChatBaseComponent b;
}
