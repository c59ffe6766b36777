// Stand-in part of the six versions' PlayerConnection: keeps every packet it was sent.
package standin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Connection {

    public final List<Object> sent = new ArrayList<>();

    public void sendPacket(Object packet) {
        sent.add(packet);
    }

    /** Header and footer text of the last packet sent, from its fields a and b; null when none was sent. */
    public String[] tablist() {
        if (sent.isEmpty()) {
            return null;
        }
        Object packet = sent.get(sent.size() - 1);
        return new String[] {field(packet, "a"), field(packet, "b")};
    }

    private static String field(Object packet, String name) {
        try {
            Field field = packet.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return String.valueOf(field.get(packet));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
