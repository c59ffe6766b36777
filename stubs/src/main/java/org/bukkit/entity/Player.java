// Stand-in for Bukkit's player. The CraftPlayer of each version adds the Minecraft player behind it.
package org.bukkit.entity;

import standin.Connection;

public class Player {

    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The connection that keeps what this player was sent; a player of no known version has none. */
    public Connection connection() {
        return null;
    }
}
