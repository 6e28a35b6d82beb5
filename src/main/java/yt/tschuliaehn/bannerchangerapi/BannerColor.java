/*
 * Maps one-character color codes to Bukkit dye colors so that text given to BannerString can
 * switch banner colors inline. A switch is three characters: the marker, a side letter and one of
 * these codes.
 */
package yt.tschuliaehn.bannerchangerapi;

import org.bukkit.DyeColor;

public enum BannerColor {
	BLACK ('0', DyeColor.BLACK),
	BLUE('1', DyeColor.BLUE),
	BROWN('g', DyeColor.BROWN),
	CYAN('3', DyeColor.CYAN),
	GRAY('8', DyeColor.GRAY),
	GREEN('2', DyeColor.GREEN),
	LIGHT_BLUE('b', DyeColor.LIGHT_BLUE),
	LIME('a', DyeColor.LIME),
	MAGENTA('c', DyeColor.MAGENTA),
	ORANGE('6', DyeColor.ORANGE),
	PINK('d', DyeColor.PINK),
	PURPLE('5', DyeColor.PURPLE),
	RED('4', DyeColor.RED),
	SILVER('7', DyeColor.SILVER),
	WHITE('f', DyeColor.WHITE),
	YELLOW('e', DyeColor.YELLOW);
	
	/**
	 * A color switch is COLORCODE, then FOREGROUND_COLORCODE or BACKGROUND_COLORCODE, then one
	 * enum code. For example "§Fe" sets the foreground to YELLOW and "§B0" sets the background to
	 * BLACK.
	 */
	public static final char COLORCODE = '§';
	public static final char FOREGROUND_COLORCODE = 'F';
	public static final char BACKGROUND_COLORCODE = 'B';
	
	public static final BannerColor NORMAL_FOREGROUND = WHITE;
	public static final BannerColor NORMAL_BACKGROUND = BLACK;
	
	private char colorCode;
	private DyeColor color;
	
	BannerColor(char colorCode, DyeColor color) {
		this.colorCode = colorCode;
		this.color = color;
	}
	
	public char getColorCode() {
		return this.colorCode;
	}
	
	public DyeColor getColor() {
		return this.color;
	}
	
	/**
	 * Searches values() in order. An unknown code such as 'z' gives WHITE instead of null, so
	 * translate never returns null.
	 */
	public static BannerColor translate(char color) {
		for (BannerColor bannerColor : BannerColor.values())
			if (bannerColor.getColorCode() == color)
				return bannerColor;
		
		//WHITE == NORMAL_FOREGROUND == standardForegroundColor
		return BannerColor.WHITE;
	}
}
