/*
 * Holds the character-to-Shape table that BannerString.draw uses to paint each character. The
 * static block fills it with the letters A to Z and a blank space. Each shape sets a base color
 * and then stacks banner patterns, and every later pattern covers the ones before it. Which
 * stripes get noColor, and in what order, is what carves each letter. Characters without an entry
 * fall back to the space shape, and addShape can add or replace entries at runtime.
 */
package yt.tschuliaehn.bannerchangerapi;

import java.util.HashMap;

import org.bukkit.DyeColor;
import org.bukkit.block.Banner;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;

public class ShapeRegistry {
	
	/**
	 * One static table shared by every caller. The built-in keys are uppercase because
	 * BannerString uppercases each character before lookup, so a lowercase key added later is
	 * never reached from draw.
	 */
	private static HashMap<Character, Shape> shapes = new HashMap<>();
	
	static {
		// The top, left and right stripes form the frame and the middle stripe adds the crossbar.
		shapes.put('A', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_MIDDLE));
			}
		});
		
		// Like A but with a bottom stripe, which closes the figure at the base.
		shapes.put('B', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_MIDDLE));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
			}
		});
		
		// A left bar with top and bottom bars, leaving the right side open.
		shapes.put('C', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
			}
		});
		
		// Starts from a filled base and cuts a noColor diamond in the middle. It then redraws the
		// top, bottom and left edges, so only part of the diamond stays open.
		shapes.put('D', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(color);
				
				banner.addPattern(new Pattern(noColor, PatternType.RHOMBUS_MIDDLE));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
			}
		});
		
		// The noColor right stripe comes after the middle stripe but before the top and bottom
		// stripes, so it shortens only the crossbar. Moving it later would also cut the top and
		// bottom bars.
		shapes.put('E', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_MIDDLE));
				banner.addPattern(new Pattern(noColor, PatternType.STRIPE_RIGHT));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
			}
		});
		
		// Uses E's crossbar trick but leaves out the bottom stripe.
		shapes.put('F', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_MIDDLE));
				banner.addPattern(new Pattern(noColor, PatternType.STRIPE_RIGHT));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
			}
		});
		
		// The right stripe is drawn first and then partly covered by a noColor HALF_HORIZONTAL.
		// The bottom, left and top stripes come afterwards and stay whole.
		shapes.put('G', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				banner.addPattern(new Pattern(noColor, PatternType.HALF_HORIZONTAL));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
			}
		});
		
		// A filled base with noColor top and bottom bands leaves a bar across the middle. The left
		// and right stripes then redraw the sides at full height over those bands.
		shapes.put('H', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(color);
				
				banner.addPattern(new Pattern(noColor, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(noColor, PatternType.STRIPE_BOTTOM));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
			}
		});
		
		// Top and bottom bars joined by a vertical center stripe.
		shapes.put('I', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_CENTER));
			}
		});
		
		// Uses G's half-cover trick on the left stripe, then draws the bottom stripe and a whole
		// right stripe.
		shapes.put('J', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(noColor, PatternType.HALF_HORIZONTAL));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
			}
		});
		
		// A noColor right stripe shortens the crossbar. Both diagonals and the left stripe are
		// then drawn over it.
		shapes.put('K', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_MIDDLE));
				banner.addPattern(new Pattern(noColor, PatternType.STRIPE_RIGHT));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNLEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNRIGHT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
			}
		});
		
		// Only the left and bottom stripes.
		shapes.put('L', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
			}
		});
		
		// A top triangle is trimmed by a noColor CURLY_BORDER. The left and right stripes come
		// after the border so that it does not eat into them.
		shapes.put('M', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.TRIANGLE_TOP));
				banner.addPattern(new Pattern(noColor, PatternType.CURLY_BORDER));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
			}
		});
		
		// A noColor top triangle is laid over the left stripe and is then covered by the right
		// stripe and the diagonal, so the order decides which edges survive.
		shapes.put('N', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				
				banner.addPattern(new Pattern(noColor, PatternType.TRIANGLE_TOP));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNRIGHT));
			}
		});
		
		// Four edge stripes form a closed frame.
		shapes.put('O', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
			}
		});
		
		// Starts from a filled base and alternates noColor and color layers. The noColor
		// HALF_HORIZONTAL and STRIPE_BOTTOM must stay between the base and the final top and left
		// stripes, or they would cover those stripes.
		shapes.put('P', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(color);
				
				banner.addPattern(new Pattern(noColor, PatternType.HALF_HORIZONTAL));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				
				banner.addPattern(new Pattern(noColor, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
			}
		});
		
		// A diagonal is partly hidden by a noColor HALF_HORIZONTAL, and then the four edges are
		// drawn. The edges come last so that the half cover does not break the outline.
		shapes.put('Q', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNRIGHT));
				banner.addPattern(new Pattern(noColor, PatternType.HALF_HORIZONTAL));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
			}
		});
		
		// A filled base is carved by two noColor halves, with the diagonal drawn between them, so
		// the diagonal survives only where HALF_VERTICAL leaves it. The left, top and middle
		// stripes then complete the letter.
		shapes.put('R', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(color);
				
				banner.addPattern(new Pattern(noColor, PatternType.HALF_HORIZONTAL_MIRROR));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNRIGHT));
				
				banner.addPattern(new Pattern(noColor, PatternType.HALF_VERTICAL));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_MIDDLE));
			}
		});
		
		// Triangles and opposite corner squares are hollowed by a noColor rhombus, and the final
		// diagonal joins what is left. Z below uses the other pair of corners and the other
		// diagonal.
		shapes.put('S', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.TRIANGLE_TOP));
				banner.addPattern(new Pattern(color, PatternType.TRIANGLE_BOTTOM));
				
				banner.addPattern(new Pattern(color, PatternType.SQUARE_TOP_RIGHT));
				banner.addPattern(new Pattern(color, PatternType.SQUARE_BOTTOM_LEFT));
				
				banner.addPattern(new Pattern(noColor, PatternType.RHOMBUS_MIDDLE));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNRIGHT));
			}
		});
		
		// A vertical center stripe under a top bar.
		shapes.put('T', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_CENTER));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_TOP));
			}
		});
		
		// Bottom, right and left stripes, leaving the top open.
		shapes.put('U', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_BOTTOM));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
			}
		});
		
		// A noColor bottom triangle trims the left stripe before the diagonal is drawn over it.
		shapes.put('V', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
				banner.addPattern(new Pattern(noColor, PatternType.TRIANGLE_BOTTOM));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNLEFT));
			}
		});
		
		// Built like M, but with a bottom triangle trimmed by the curly border before the two
		// sides are drawn.
		shapes.put('W', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.TRIANGLE_BOTTOM));
				banner.addPattern(new Pattern(noColor, PatternType.CURLY_BORDER));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_RIGHT));
				banner.addPattern(new Pattern(color, PatternType.STRIPE_LEFT));
			}
		});
		
		// Two crossing diagonals.
		shapes.put('X', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNLEFT));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNRIGHT));
			}
		});
		
		// The first diagonal is partly hidden by a noColor HALF_VERTICAL_MIRROR, and then the
		// second diagonal is drawn whole.
		shapes.put('Y', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNRIGHT));
				banner.addPattern(new Pattern(noColor, PatternType.HALF_VERTICAL_MIRROR));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNLEFT));
			}
		});
		
		// Built like S, but with TOP_LEFT and BOTTOM_RIGHT corners and STRIPE_DOWNLEFT as the
		// diagonal.
		shapes.put('Z', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
				
				banner.addPattern(new Pattern(color, PatternType.TRIANGLE_TOP));
				banner.addPattern(new Pattern(color, PatternType.TRIANGLE_BOTTOM));
				
				banner.addPattern(new Pattern(color, PatternType.SQUARE_TOP_LEFT));
				banner.addPattern(new Pattern(color, PatternType.SQUARE_BOTTOM_RIGHT));
				
				banner.addPattern(new Pattern(noColor, PatternType.RHOMBUS_MIDDLE));
				
				banner.addPattern(new Pattern(color, PatternType.STRIPE_DOWNLEFT));
			}
		});
		
		// A blank banner in the background color. getShape returns this shape for any character
		// without an entry, so without this key those lookups would return null.
		shapes.put(' ', new Shape() {
			@Override
			public void draw(Banner banner, DyeColor color, DyeColor noColor) {
				banner.setBaseColor(noColor);
			}
		});
	}
	
	/**
	 * Adds or replaces the shape for a character. Replacing ' ' also changes the fallback used for
	 * every unknown character.
	 */
	public static void addShape(Character character, Shape shape) {
		shapes.put(character, shape);
	}
	
	/**
	 * BannerString passes the current foreground as color and the current background as noColor.
	 */
	public static void paint(char character, Banner banner, DyeColor color, DyeColor noColor) {
		getShape(character).draw(banner, color, noColor);
	}
	
	/**
	 * For example, getShape('a') returns the blank shape unless 'a' was added, because the
	 * built-in keys are uppercase.
	 */
	public static Shape getShape(char character) {
		return shapes.containsKey(character) ? shapes.get(character) : shapes.get(' ');
	}
}
