/*
 * Checks the frames that repeated calls to FloatingText.next return for a text with a gap of 2.
 */
package yt.tschuliaehn.bannerchangerapi;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FloatingTextTest {
	
	private static List<String> frames(FloatingText text, int count) {
		List<String> frames = new ArrayList<>();
		
		for (int i = 0; i < count; i++)
			frames.add(text.next());
		
		return frames;
	}
	
	@Test
	public void aPlainTextScrollsInAndWraps() {
		// The text enters one character at a time. Once a full copy and the two-space gap have
		// gone by, the next copy follows and the older one falls off.
		assertEquals(Arrays.asList("", "I", "HI", " HI", "  HI  HI", "I  HI"), frames(new FloatingText("HI", 2), 6));
	}
	
	@Test
	public void aCutInsideACodeSkipsToTheNextFrameBeforeAndAfterTheWrap() {
		// Frames never show part of the §F4 code. A cut into it moves the code to the front,
		// before and after the wrap.
		assertEquals(Arrays.asList("§F4", "§F4I", "§F4HI", " §F4HI", "  §F4HI  §F4HI", "§F4I  §F4HI", "§F4HI  §F4HI",
				" §F4HI  §F4HI", "  §F4HI  §F4HI"), frames(new FloatingText("§F4HI", 2), 9));
	}
}
