// Stand-in for Bukkit's services manager: one provider for each service class.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {

    private final Map<Class<?>, Object> providers = new HashMap<>();

    public <T> void register(Class<T> service, T provider) {
        providers.put(service, provider);
    }

    /** The provider registered for the service, or null when none is. */
    public <T> T load(Class<T> service) {
        return service.cast(providers.get(service));
    }
}
