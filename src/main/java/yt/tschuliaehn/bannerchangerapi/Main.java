/*
 * Registers the jar as a Bukkit plugin without overriding any JavaPlugin method.
 */
package yt.tschuliaehn.bannerchangerapi;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
}
