package org.bukkit.craftbukkit.v1_7_R4;

import org.bukkit.Server;

/** A server of a version the plug-in has no Tablist class for. */
public class CraftServer extends Server {
}
