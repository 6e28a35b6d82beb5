/*
 * Contract for drawing one character on a banner: color for the strokes, noColor for the
 * surrounding area.
 */
package yt.tschuliaehn.bannerchangerapi;

import org.bukkit.DyeColor;
import org.bukkit.block.Banner;

public interface Shape {
	void draw(Banner banner, DyeColor color, DyeColor noColor);
}
