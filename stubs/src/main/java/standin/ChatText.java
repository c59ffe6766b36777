// Stand-in part of the six versions' IChatBaseComponent: the text of a component, parsed from its JSON with
// Gson, so that JSON that is not valid fails as it would on a server.
package standin;

import com.google.gson.JsonParser;

public class ChatText {

    private final String text;

    protected ChatText(String json) {
        text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
    }

    @Override
    public String toString() {
        return text;
    }
}
