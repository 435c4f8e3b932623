/*
 * Checks that every press of key 53 runs siege:hooks/observation once on the server, and that
 * nothing runs while no pack provides it. press sets and clears the key before a single tick, so
 * presses are counted rather than held state, and a further tick shows the queued presses are
 * drained.
 */
package github.imfuntime.siege;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_304;
import org.junit.jupiter.api.*;
import standin.Launcher;
import standin.Resources;

class ObservationTest {
	static final int KEY = 53;

	@Test
	void eachPressRunsTheHookFunctionOnceOnlyWhenItExists() {
		Launcher.start();
		List<String> executed = Launcher.server.method_3740().executed;
		press(2);
		assertEquals(List.of(), executed, "no siege:hooks/observation in the data packs");

		Resources.addRoot(Path.of("target/test-classes/packs/observation"));
		Launcher.reloadData();
		press(3);
		assertEquals(Collections.nCopies(3, "[function siege:hooks/observation] Player (level 4, silent): say observe"), executed);
		Launcher.tick();
		assertEquals(3, executed.size(), "presses are drained, not repeated");
	}

	static void press(int times) {
		for (int i = 0; i < times; i++) {
			class_304.setKeyPressed(KEY, true);
			class_304.setKeyPressed(KEY, false);
		}
		Launcher.tick();
	}
}
