package org.bukkit;

/**
 * A stand-in for the Bukkit API: the sixteen dye colors, with the 1.12 names.
 */
public enum DyeColor {
	WHITE,
	ORANGE,
	MAGENTA,
	LIGHT_BLUE,
	YELLOW,
	LIME,
	PINK,
	GRAY,
	SILVER,
	CYAN,
	PURPLE,
	BLUE,
	BROWN,
	GREEN,
	RED,
	BLACK;
}
