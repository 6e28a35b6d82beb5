/*
 * Renders text onto an ordered group of banner blocks, one character per banner, by asking
 * ShapeRegistry to paint each character's shape. The banners live in an integer-keyed map, and
 * draw indexes them in that map's values() order. Before painting, draw can clear every banner to
 * clearColor. While it walks the text it reads BannerColor switches to change the foreground and
 * background for the characters that follow. The colors and the auto-clear flag are per-instance
 * settings that take effect on the next draw.
 */
package yt.tschuliaehn.bannerchangerapi;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.block.Banner;

public class BannerString {
	
	private HashMap<Integer, Banner> bannerSequence;
	
	private boolean autoClear = true;
	private BannerColor clearColor = BannerColor.WHITE;
	private BannerColor standardForegroundColor = BannerColor.NORMAL_FOREGROUND;
	private BannerColor standardBackgroundColor = BannerColor.NORMAL_BACKGROUND;
	
	public BannerString() {
		this(new HashMap<>());
	}
	
	/**
	 * Keys the banners by their list index, starting at 0.
	 */
	public BannerString(ArrayList<Banner> banners) {
		bannerSequence = new HashMap<>();
		
		for (int i = 0; i < banners.size(); i++) {
			bannerSequence.put(i, banners.get(i));
		}
	}
	
	/**
	 * Keeps the given map itself, so changes made through either reference affect the same
	 * sequence.
	 */
	public BannerString(HashMap<Integer, Banner> bannerSequence) {
		this.bannerSequence = bannerSequence;
	}
	
	/**
	 * Stores the banner under the key one above the last key seen while iterating. On an empty map
	 * that key is 1, whereas the list constructor starts at 0.
	 */
	public void insertNextBanner(Banner banner) {
		int last = 0;
		
		for (int id : bannerSequence.keySet())
			last = id;
		
		bannerSequence.put(last + 1, banner);
	}
	
	public void draw(String text) {
		draw(text, 0, 0);
	}
	
	public void draw(String text, int skip) {
		draw(text, skip, 0);
	}
	
	/**
	 * skip leaves that many banners at the front untouched and ending leaves that many at the
	 * back. Example with 5 banners, skip 1 and ending 1: "AB§F4CD" paints A and B on banners 1 and
	 * 2 in the default foreground, paints C in red on banner 3, and drops D.
	 */
	public void draw(String text, int skip, int ending) {
		// This step matters because no shape removes existing patterns. Without clearing, each
		// shape's patterns stack on top of what the banner already shows.
		if (autoClear)
			clear();
		
		char[] chars = text.toCharArray();
		// Takes a positional array so that skip and ending can address banners by index.
		Banner[] banners = bannerSequence.values().toArray(new Banner[bannerSequence.values().size()]);

		//mutable
		BannerColor inUseForeground = standardForegroundColor;
		BannerColor inUseBackground = standardBackgroundColor;
		
		// a color code consumes characters but no banner, so i only advances after painting
		for (int i = skip, counter = 0 ; i < banners.length - ending;) {
			// Stops when the text runs out, and the remaining banners keep their current look.
			// With empty text, only the clear happens.
			if (counter == chars.length) break;
			
			Banner banner = banners[i];	
			
			char pointed = chars[counter];
			
			// A code is read once its three characters are there, even when it ends the text.
			if (pointed == BannerColor.COLORCODE && chars.length > counter + 2) {
				char whichSide = chars[counter + 1];
				BannerColor color = BannerColor.translate(chars[counter + 2]);
				
				if (whichSide == BannerColor.FOREGROUND_COLORCODE) {
					inUseForeground = color;
					counter += 3;
					continue;
				} else if (whichSide == BannerColor.BACKGROUND_COLORCODE) {
					inUseBackground = color;
					counter += 3;
					continue;
				}
			}
			
			// A marker followed by an unknown side letter, or one without two characters after it,
			// is painted as an ordinary character. Characters without a shape, including '§'
			// unless added, get the blank ' ' shape. Uppercasing lets lowercase letters reuse the
			// built-in shapes.
			ShapeRegistry.paint(Character.toUpperCase(pointed), banner, inUseForeground.getColor(), inUseBackground.getColor());
			// Shapes change only the block state, and update() writes that state back to the
			// block.
			banner.update();
			
			counter++;
			i++;
		}
	}
	
	public void setAutoClear(boolean autoClear) {
		this.autoClear = autoClear;
	}
	
	public void setClearColor(BannerColor clearColor) {
		this.clearColor = clearColor;
	}
	
	public void setStandardForegroundColor(BannerColor standardForegroundColor) {
		this.standardForegroundColor = standardForegroundColor;
	}

	public void setStandardBackgroundColor(BannerColor standardBackgroundColor) {
		this.standardBackgroundColor = standardBackgroundColor;
	}
	
	/**
	 * Empties each pattern list before setting the base color, which gives the next draw a blank
	 * banner to layer on.
	 */
	public void clear() {
		for (Banner banner : bannerSequence.values()) {
			banner.setPatterns(new ArrayList<>());
			banner.setBaseColor(clearColor.getColor());
			banner.update();
		}
	}
	
	public HashMap<Integer, Banner> getBannerSequence() {
		return bannerSequence;
	}

	public boolean isAutoClear() {
		return autoClear;
	}
	
	public BannerColor getClearColor() {
		return clearColor;
	}
	
	public BannerColor getStandardForegroundColor() {
		return standardForegroundColor;
	}

	public BannerColor getStandardBackgroundColor() {
		return standardBackgroundColor;
	}
}
