package org.bukkit.plugin.java;

/**
 * A stand-in for the Bukkit API: the class a plug-in's main class extends.
 */
public abstract class JavaPlugin {
}
