// Stand-in for Minecraft 1.12's chat component; ChatSerializer.a parses its JSON with Gson.
package net.minecraft.server.v1_12_R1;

public class IChatBaseComponent extends standin.ChatText {

    private IChatBaseComponent(String json) {
        super(json);
    }

    public static class ChatSerializer {

        public static IChatBaseComponent a(String json) {
            return new IChatBaseComponent(json);
        }
    }
}
