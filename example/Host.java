/*
 * A stand-in for a Bukkit server, doing the host's part and no more: it loads the plug-in as a
 * server does and draws on a row of the in-memory banners from stubs/.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Banner;
import org.bukkit.block.banner.Pattern;
import org.bukkit.plugin.java.JavaPlugin;

import yt.tschuliaehn.bannerchangerapi.BannerString;
import yt.tschuliaehn.bannerchangerapi.FloatingText;

public class Host {
	
	public static void main(String[] args) throws Exception {
		// With no text the usage is printed before plugin.yml is read.
		if (args.length == 0) {
			System.out.println("usage: Host TEXT [FRAMES [BETWEEN]]");
			return;
		}
		
		Map<String, String> description = new HashMap<>();
		
		// Each line with a colon is split at its first colon into a trimmed key and value. Lines
		// without a colon are skipped, and a repeated key keeps the later value.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Host.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;)
				if (line.contains(":"))
					description.put(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
		}
		
		// asSubclass throws ClassCastException unless the main class extends JavaPlugin, and the
		// class then needs a no-argument constructor.
		JavaPlugin plugin = Class.forName(description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		System.out.println("Loaded " + description.get("name") + " " + description.get("version") + " (" + plugin.getClass().getName() + ")");
		
		ArrayList<Banner> banners = new ArrayList<>();
		
		for (int i = 0; i < 8; i++)
			banners.add(new Banner());
		
		BannerString string = new BannerString(banners);
		
		// With only the text there is one draw and one printout.
		if (args.length == 1) {
			string.draw(args[0]);
			print(banners);
			return;
		}
		
		// BETWEEN defaults to 2. In FloatingTextTest, 2 leaves two spaces between copies of the
		// text.
		FloatingText text = new FloatingText(args[0], args.length > 2 ? Integer.parseInt(args[2]) : 2);
		
		// The frame count is parsed again on each pass. A count of zero or less prints no frames.
		// Each next advances the scroll by one step, and each draw repaints the whole row.
		for (int frame = 1; frame <= Integer.parseInt(args[1]); frame++) {
			String next = text.next();
			string.draw(next);
			System.out.println("frame " + frame + ": \"" + next + "\"");
			print(banners);
		}
	}
	
	/**
	 * Prints one line per banner: its index, its base color, then each pattern as a color and a
	 * type in the order they were added.
	 */
	private static void print(List<Banner> banners) {
		for (int i = 0; i < banners.size(); i++) {
			StringBuilder line = new StringBuilder("  banner " + i + ": " + banners.get(i).getBaseColor());
			
			for (Pattern pattern : banners.get(i).getPatterns())
				line.append(", ").append(pattern.getColor()).append(' ').append(pattern.getPattern());
			
			System.out.println(line);
		}
	}
}
