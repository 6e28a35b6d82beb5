package org.bukkit.block.banner;

import org.bukkit.DyeColor;

/**
 * A stand-in for the Bukkit API: one pattern layer of a banner, a type painted in a color.
 */
public class Pattern {
	
	private DyeColor color;
	private PatternType pattern;
	
	/**
	 * Unlike Bukkit's Pattern, this one has no equals, so equal color and type compare unequal.
	 */
	public Pattern(DyeColor color, PatternType pattern) {
		this.color = color;
		this.pattern = pattern;
	}
	
	public DyeColor getColor() {
		return color;
	}
	
	public PatternType getPattern() {
		return pattern;
	}
}
