/*
 * Produces successive frames of a scrolling string for BannerString.draw. Each call to next()
 * shows one more trailing character of a space-padded copy of the text. Before that tail it
 * re-adds the last foreground and background codes that lie before the cut, so the visible part
 * keeps its colors. Once the tail has grown to the whole padded text, every later frame also
 * appends a full copy, so the message wraps around.
 */
package yt.tschuliaehn.bannerchangerapi;

public class FloatingText {
	
	private String spacedText;
	
	/**
	 * Puts between spaces in front of the text; for example "HI" with 2 becomes "  HI".
	 */
	public FloatingText(String text, int between) {
		StringBuilder builder = new StringBuilder();
		
		for (int i = 0; i < between; i++)
			builder.append(" ");
		
		builder.append(text);
		
		spacedText = builder.toString();
	}
	
	/**
	 * Number of trailing characters the current frame shows. It starts at -1 so that the first
	 * call shows none.
	 */
	private int pointer = -1;
	/**
	 * Stays true until the tail first covers the whole padded text. After that, frames append the
	 * full padded text behind the tail.
	 */
	private boolean start = true;
	
	public String next() {
		pointer++;
		
		// Position where the visible tail begins. For "  HI", the first four calls give "", "I",
		// "HI" and " HI". The fifth call reaches index 0, returns "  HI  HI" and resets pointer to
		// 0, so the sixth call gives "I  HI".
		int index = spacedText.length() - pointer;
		StringBuilder builder = new StringBuilder();
		
		if (index < 1) {
			pointer = 0;
			
			if (start)
				start = false;
		}
		
		char[] characters = spacedText.toCharArray();
		boolean changed = false;
		
		String currentForeground = "";
		String currentBackground = "";
		
		for (int i = 0; i < index; i++) {
			// Keeps the last foreground code before the cut so the visible tail keeps its color; a
			// cut inside a code skips past it and the recursive call builds the whole frame.
			if (characters[i] == BannerColor.COLORCODE && characters[i + 1] == BannerColor.FOREGROUND_COLORCODE) {
				currentForeground = "" + characters[i] + characters[i + 1] + characters[i + 2];
				
				if (i == index || i + 1 == index || i + 2 == index) {
					pointer += index - i;
					changed = true;
					break;
				}
			}
		}
		
		for (int i = 0; i < index; i++) {
			if (characters[i] == BannerColor.COLORCODE && characters[i + 1] == BannerColor.BACKGROUND_COLORCODE) {
				currentBackground = "" + characters[i] + characters[i + 1] + characters[i + 2];
				
				if (i == index || i + 1 == index || i + 2 == index) {
					pointer += index - i;
					changed = true;
					break;
				}
			}
		}
		
		// Builds the frame again with the advanced pointer; next() adds one more before it
		// recomputes.
		if (changed) return next();
		
		// Both codes go in front of the tail, and draw applies them one after the other before the
		// first visible character.
		builder.append(currentForeground + currentBackground);
		builder.append(spacedText.substring(index, spacedText.length()));
		
		if (!start) builder.append(spacedText);
		return builder.toString();
	}
}
