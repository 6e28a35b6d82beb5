/*
 * Tests BannerString against in-memory banners by turning each banner into text with look and
 * comparing it with what ShapeRegistry.paint draws for the expected character and colors on a
 * fresh banner. The tests cover a keyed sequence with skipped banners at both ends, § color codes,
 * the clear, foreground and background settings with auto-clear, the order of the sequence when a
 * banner is inserted, and shapes added to the registry.
 */
package yt.tschuliaehn.bannerchangerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.DyeColor;
import org.bukkit.block.Banner;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.junit.Test;

public class BannerStringTest {
	
	/**
	 * A new banner starts with a WHITE base and no patterns, so after a clear in the default clear
	 * color look returns just this.
	 */
	private static final String CLEARED = "WHITE";
	
	/** A banner's base color and its patterns in order. */
	private static String look(Banner banner) {
		StringBuilder builder = new StringBuilder(banner.getBaseColor().name());
		
		// Each pattern adds its color and type, so a black banner with one white curly border
		// reads "BLACK WHITE CURLY_BORDER".
		for (Pattern pattern : banner.getPatterns())
			builder.append(' ').append(pattern.getColor()).append(' ').append(pattern.getPattern());
		
		return builder.toString();
	}
	
	/** What the registered shape of a character draws on a new banner. */
	private static String shape(char character, DyeColor color, DyeColor noColor) {
		Banner banner = new Banner();
		// Painting on a new banner gives the reference look with no leftovers from an earlier
		// draw.
		ShapeRegistry.paint(character, banner, color, noColor);
		return look(banner);
	}
	
	private static ArrayList<Banner> banners(int count) {
		ArrayList<Banner> banners = new ArrayList<>();
		
		for (int i = 0; i < count; i++)
			banners.add(new Banner());
		
		return banners;
	}
	
	@Test
	public void drawsOneLetterABannerInKeyOrderBetweenSkipAndEnding() {
		HashMap<Integer, Banner> sequence = new HashMap<>();
		
		// Keys go in from 4 down to 0, but the assertions expect the drawing to follow keys 0 to
		// 4.
		for (int key = 4; key >= 0; key--)
			sequence.put(key, new Banner());
		
		// Going by the assertions, with five banners and 1 and 1: key 0 is cleared, keys 1 to 3
		// get 'h' drawn as 'H', then 'I', then '?' drawn as the ' ' shape, and key 4 is cleared,
		// so "X" is never drawn. The default colors are white on black.
		new BannerString(sequence).draw("hI?X", 1, 1);
		
		assertEquals(CLEARED, look(sequence.get(0)));
		assertEquals(shape('H', DyeColor.WHITE, DyeColor.BLACK), look(sequence.get(1)));
		assertEquals(shape('I', DyeColor.WHITE, DyeColor.BLACK), look(sequence.get(2)));
		assertEquals(shape(' ', DyeColor.WHITE, DyeColor.BLACK), look(sequence.get(3)));
		assertEquals(CLEARED, look(sequence.get(4)));
	}
	
	@Test
	public void colorCodesAreReadNotDrawn() {
		ArrayList<Banner> banners = banners(3);
		
		// Going by the assertions, §F4 gives a red foreground and §B1 a blue background, which
		// carries over to B, and §Fz leaves B's foreground white. The trailing code takes no
		// banner, so the third banner stays cleared.
		new BannerString(banners).draw("§F4§B1A§FzB§F4");
		
		assertEquals(shape('A', DyeColor.RED, DyeColor.BLUE), look(banners.get(0)));
		assertEquals(shape('B', DyeColor.WHITE, DyeColor.BLUE), look(banners.get(1)));
		assertEquals(CLEARED, look(banners.get(2)));
	}
	
	@Test
	public void theSettingsAreTheOnesDrawnWith() {
		ArrayList<Banner> banners = banners(3);
		BannerString string = new BannerString(banners);
		
		string.setClearColor(BannerColor.RED);
		string.setStandardForegroundColor(BannerColor.YELLOW);
		string.setStandardBackgroundColor(BannerColor.BLUE);
		string.draw("AB");
		
		assertEquals(shape('A', DyeColor.YELLOW, DyeColor.BLUE), look(banners.get(0)));
		// The third banner has no letter, so it gets only the clear color as its base.
		assertEquals("RED", look(banners.get(2)));
		
		// With auto-clear off, drawing "C" repaints the first banner only, and the second still
		// shows B from the last draw.
		string.setAutoClear(false);
		string.draw("C");
		
		assertEquals(shape('B', DyeColor.YELLOW, DyeColor.BLUE), look(banners.get(1)));
	}
	
	@Test
	public void theSequenceKeepsListOrderAndInsertsAfterTheLastKey() {
		ArrayList<Banner> banners = banners(2);
		BannerString string = new BannerString(banners);
		Banner next = new Banner();
		
		// The new banner takes the key after the last one, here 2.
		string.insertNextBanner(next);
		
		assertSame(banners.get(0), string.getBannerSequence().get(0));
		assertSame(banners.get(1), string.getBannerSequence().get(1));
		assertSame(next, string.getBannerSequence().get(2));
	}
	
	@Test
	public void anAddedShapeIsDrawnForItsCharacter() {
		// The registry is shared, so the built-in 'A' is saved here and put back in finally for
		// the other tests.
		Shape builtIn = ShapeRegistry.getShape('A');
		Shape border = (banner, color, noColor) -> {
			banner.setBaseColor(noColor);
			banner.addPattern(new Pattern(color, PatternType.CURLY_BORDER));
		};
		
		try {
			ShapeRegistry.addShape('1', border);
			ShapeRegistry.addShape('A', border);
			
			ArrayList<Banner> banners = banners(2);
			new BannerString(banners).draw("1A");
			
			// With the default colors the base is BLACK and the border is WHITE. The same look for
			// '1' and for 'A' shows both the new character and the replaced one.
			assertEquals("BLACK WHITE CURLY_BORDER", look(banners.get(0)));
			assertEquals("BLACK WHITE CURLY_BORDER", look(banners.get(1)));
		} finally {
			ShapeRegistry.addShape('A', builtIn);
		}
	}
}
