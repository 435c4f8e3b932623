/*
 * Points the Fabric datagen output at a JUnit temp directory, runs Launcher.main, and checks that
 * the pirate banner item model is the only file produced, comparing parsed JSON so that key order
 * and whitespace do not matter.
 */
package github.imfuntime.siege;

import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DatagenTest {
	@Test
	void writesThePirateBannerItemModel(@TempDir Path out) throws Exception {
		System.setProperty("fabric-api.datagen", "");
		System.setProperty("fabric-api.datagen.output-dir", out.toString());
		Launcher.main(new String[0]);
		String model = Files.readString(out.resolve("assets/siege/models/item/pirate_banner.json"));
		assertEquals(JsonParser.parseString("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"siege:item/pirate_banner\"}}"), JsonParser.parseString(model));
		try (var files = Files.walk(out)) { assertEquals(1, files.filter(Files::isRegularFile).count()); }
	}
}
