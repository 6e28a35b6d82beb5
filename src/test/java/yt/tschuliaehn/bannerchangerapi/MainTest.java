/*
 * Reads plugin.yml from the classpath, takes the class named on its main line, and checks that its
 * no-argument constructor builds a JavaPlugin.
 */
package yt.tschuliaehn.bannerchangerapi;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest {
	
	@Test
	public void theMainThatPluginYmlNamesLoadsAsAPlugin() throws Exception {
		String main = null;
		
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8))) {
			// Only a line that begins with "main:" counts, so an indented key is not picked up,
			// and if there are several such lines the last one wins.
			for (String line; (line = reader.readLine()) != null;)
				if (line.startsWith("main:"))
					main = line.substring(5).trim();
		}
		
		assertTrue(Class.forName(main).getDeclaredConstructor().newInstance() instanceof JavaPlugin);
	}
}
