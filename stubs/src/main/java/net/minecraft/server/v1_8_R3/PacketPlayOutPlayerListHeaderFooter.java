// Stand-in for Minecraft 1.8's tab list packet: header in field a, footer in field b, the header given to the constructor.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter {

    private IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) {
        this.a = a;
    }
}
