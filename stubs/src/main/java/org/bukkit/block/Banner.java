package org.bukkit.block;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.block.banner.Pattern;

/**
 * A stand-in for the Bukkit API: a plain in-memory banner, the part a server would hold. It keeps
 * its base color and its patterns in the order added.
 */
public class Banner {
	
	private DyeColor baseColor = DyeColor.WHITE;
	private List<Pattern> patterns = new ArrayList<>();
	
	public DyeColor getBaseColor() {
		return baseColor;
	}
	
	public void setBaseColor(DyeColor baseColor) {
		this.baseColor = baseColor;
	}
	
	public List<Pattern> getPatterns() {
		return new ArrayList<>(patterns);
	}
	
	public void setPatterns(List<Pattern> patterns) {
		this.patterns = new ArrayList<>(patterns);
	}
	
	public void addPattern(Pattern pattern) {
		patterns.add(pattern);
	}
	
	/**
	 * A server would send the banner's state to its block here; in memory there is nothing more
	 * to do.
	 */
	public void update() {
	}
}
