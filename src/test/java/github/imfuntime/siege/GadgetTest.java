/*
 * Summons gadget entities with an optional Preset id in their NBT, ticks Launcher's world once,
 * and checks the velocity a bounce, a break, drag or ground friction leaves behind; it also checks
 * BounceConfigLoader.CONFIGS across data reloads. Each setSolid block sits in the gadget's path on
 * the axis under test. Expected values combine the preset's damping with AIR on horizontal parts,
 * and with a 0.03 downward step and a 0.98 factor on the vertical part.
 */
package github.imfuntime.siege;

import github.imfuntime.siege.entity.config.BounceConfig;
import github.imfuntime.siege.entity.config.BounceConfigLoader;
import github.imfuntime.siege.entity.custom.GadgetEntity;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;
import standin.Resources;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class GadgetTest {
	/**
	 * Worked: 0.99 × 0.98 = 0.9702, the factor each horizontal component keeps over one tick.
	 */
	static final double AIR = 0.99 * 0.98; // thrown-item drag, then the gadget's own 2%

	@BeforeAll
	static void start() { Launcher.start(); }

	static GadgetEntity gadget(String preset, double x, double y, double z, double vx, double vy, double vz) {
		class_2487 nbt = new class_2487();
		if (preset != null) nbt.method_10582("Preset", preset);
		return (GadgetEntity) Launcher.summon(class_2960.method_60655("siege", "gadget"), new class_243(x, y, z), new class_243(vx, vy, vz), nbt);
	}

	static void assertVelocity(class_1297 e, double x, double y, double z) {
		class_243 v = e.method_18798();
		assertArrayEquals(new double[] {x, y, z}, new double[] {v.field_1352, v.field_1351, v.field_1350}, 1e-6);
	}

	@Test
	void bounceFlipsTheStruckAxisAndDampsEveryComponentByThePreset() {
		class_1937 world = Launcher.server.world();
		world.setSolid(12, 10, 0, true);
		world.setSolid(20, 13, 0, true);
		world.setSolid(30, 10, 12, true);
		GadgetEntity x = gadget("siege:test_bouncy", 11.5, 10.5, 0.5, 1, 0, 0.2);
		GadgetEntity y = gadget("siege:test_bouncy", 20.5, 12.5, 0.5, 0.2, 1, 0);
		GadgetEntity z = gadget("siege:test_bouncy", 30.5, 10.5, 11.5, 0, 0, 1);
		// Traced from the expected values, test_bouncy halves horizontal parts and quarters
		// vertical ones. The x gadget's 1 and 0.2 become -0.5 and 0.1, the y gadget's upward 1
		// becomes -0.25 before the 0.99 and the 0.03 step, and the z gadget's 1 becomes -0.5, each
		// then times AIR.
		Launcher.tick();
		assertVelocity(x, -0.5 * AIR, -0.03 * 0.98, 0.1 * AIR);
		assertVelocity(y, 0.1 * AIR, (-0.25 * 0.99 - 0.03) * 0.98, 0);
		assertVelocity(z, 0, -0.03 * 0.98, -0.5 * AIR);
		// The gadget ends flush at 12.0, the face of the block at 12, not inside it.
		assertEquals(12.0, x.method_23317(), 1e-5);
	}

	@Test
	void aListedAxisBreaksTheGadgetAndOthersBounce() {
		class_1937 world = Launcher.server.world();
		world.setSolid(40, 9, 0, true);
		world.setSolid(52, 10, 0, true);
		GadgetEntity floor = gadget("siege:test_breaking", 40.5, 10.2, 0.5, 0, -1, 0);
		GadgetEntity wall = gadget("siege:test_breaking", 51.5, 10.5, 0.5, 1, 0, 0);
		// With test_breaking, the downward hit breaks the gadget while the wall hit bounces with
		// -0.5 × AIR, so breaking depends on which axis is struck.
		Launcher.tick();
		assertTrue(floor.isRemoved());
		assertFalse(wall.isRemoved());
		assertVelocity(wall, -0.5 * AIR, -0.03 * 0.98, 0);
	}

	@Test
	void dragSnapAndGroundFriction() {
		GadgetEntity free = gadget(null, 60.5, 20, 0.5, 0.5, 0.00005, 0);
		free.method_5875(true);
		Launcher.server.world().setSolid(70, 19, 0, true);
		GadgetEntity resting = gadget(null, 70.5, 20, 0.5, 0, -0.5, 0);
		// free has method_5875(true) set, and its 0.00005 vertical speed must end at exactly 0
		// while its 0.5 keeps only drag. resting lands on the block at 19 and loses all velocity
		// in one tick.
		Launcher.tick();
		assertVelocity(free, 0.5 * AIR, 0, 0);
		assertTrue(resting.method_24828());
		assertVelocity(resting, 0, 0, 0);
	}

	@Test
	void unknownPresetKeepsTheDefaultAndIsSaved() {
		Launcher.server.world().setSolid(82, 10, 0, true);
		GadgetEntity g = gadget("siege:missing", 81.5, 10.5, 0.5, 1, 0, 0);
		// siege:missing has no config, so the default damping of 0.8 applies (1 becomes -0.8 ×
		// AIR), yet the Preset string is saved unchanged.
		Launcher.tick();
		assertVelocity(g, -0.8 * AIR, -0.03 * 0.98, 0);
		assertEquals("{Preset:\"siege:missing\"}", g.writeNbt().toString());
	}

	@Test
	void reloadReadsEveryPresetSkipsBadFilesAndDropsRemovedOnes() {
		class_2960 extra = class_2960.method_60655("siege", "extra");
		Path pack = Path.of("target/test-classes/packs/gadgets");
		Resources.addRoot(pack);
		// addRoot takes effect only through reloadData. Since the key set must be exactly these
		// three ids, nothing else in the pack may load.
		Launcher.reloadData();
		assertEquals(new BounceConfig(0.9F, 0.9F, Set.of(class_2350.class_2351.field_11048, class_2350.class_2351.field_11051)), BounceConfigLoader.CONFIGS.get(extra));
		assertEquals(Set.of("siege:test_bouncy", "siege:test_breaking", "siege:extra"), Set.copyOf(BounceConfigLoader.CONFIGS.keySet().stream().map(Object::toString).toList()));
		Resources.removeRoot(pack);
		Launcher.reloadData();
		// After the root is removed and the data reloaded, extra is gone, so a reload replaces the
		// map rather than adding to it.
		assertNull(BounceConfigLoader.CONFIGS.get(extra));
	}

	@Test
	void reloadRereadsPresetFilesAddedAndDeletedSinceTheLastOne(@TempDir Path pack) throws Exception {
		class_2960 lead = class_2960.method_60655("mypack", "lead");
		Resources.addRoot(pack);
		// This reload runs before the preset file exists, so the later results show that files are
		// listed again on every reload.
		Launcher.reloadData();
		Path preset = Files.createDirectories(pack.resolve("data/mypack/gadget")).resolve("lead.json");
		Files.writeString(preset, "{\"dampen_horizontal\":0.3,\"dampen_vertical\":0.5}");
		Launcher.reloadData();
		// Only the two damping keys are written, so the axis set defaults to empty.
		assertEquals(new BounceConfig(0.3F, 0.5F, Set.of()), BounceConfigLoader.CONFIGS.get(lead));
		Files.delete(preset);
		Launcher.reloadData();
		assertNull(BounceConfigLoader.CONFIGS.get(lead));
		Resources.removeRoot(pack);
	}
}
