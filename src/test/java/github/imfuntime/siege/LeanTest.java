/*
 * Presses the lean keys through class_304.setKeyPressed and, after each tick, reads the server
 * player's lean target and velocity through LeanAccessor. In HOLD the client sends its direction
 * every tick; in TOGGLE it sends only on a new press. settle releases both keys, restores HOLD,
 * ticks 20 times and stops movement, so each test starts unleaned and at rest.
 */
package github.imfuntime.siege;

import static org.junit.jupiter.api.Assertions.*;

import github.imfuntime.siege.config.*;
import github.imfuntime.siege.lean.*;
import github.imfuntime.siege.network.LeanDirectionPayload;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class LeanTest {
	/**
	 * 81 and 69 are the codes the lean_left and lean_right keys are registered with.
	 */
	static final int Q = 81, E = 69;

	@BeforeAll
	static void start() { Launcher.start(); }

	@BeforeEach
	void settle() {
		class_304.setKeyPressed(Q, false);
		class_304.setKeyPressed(E, false);
		ClientConfig.leanMode = LeanMode.HOLD;
		Launcher.tick(20);
		Launcher.move(0, 0);
	}

	static LeanAccessor lean() { return (LeanAccessor) Launcher.player; }

	/** The server's direction as its lean target after a tick: LEFT 0.75, RIGHT -0.75, NONE 0. */
	static float target() { return lean().siege$getTargetLean(); }

	static void assertVel(double x, double z) {
		class_243 v = Launcher.player.method_18798();
		assertArrayEquals(new double[] {x, 0, z}, new double[] {v.field_1352, v.field_1351, v.field_1350}, 1e-5);
	}

	@Test
	void holdLeansLeftEveryTickAndBackOnRelease() {
		Launcher.look(30, 0);
		double c = Math.cos(Math.toRadians(30)), s = Math.sin(Math.toRadians(30));
		class_304.setKeyPressed(Q, true);
		Launcher.tick();
		assertEquals(0.75f, target());
		// At yaw 30 the push follows cos 30 and sin 30: 0.15 after one tick and 0.3 after ten
		// more, while the client's own copy stays at rest.
		assertVel(0.15 * c, 0.15 * s);
		Launcher.tick(10);
		assertVel(0.3 * c, 0.3 * s);
		assertEquals(class_243.field_1353, Launcher.client.field_1724.method_18798(), "client copy is not pushed");
		// HOLD sends every tick: a server-side change is overwritten on the next tick.
		lean().siege$setLeanDirection(LeanDirection.NONE);
		Launcher.tick();
		assertEquals(0.75f, target());

		class_304.setKeyPressed(Q, false);
		Launcher.tick(10);
		assertEquals(0f, target());
		assertVel(0, 0);
	}

	@Test
	void holdBothKeysIsNone() {
		class_304.setKeyPressed(Q, true);
		class_304.setKeyPressed(E, true);
		Launcher.tick();
		// Both keys together cancel out to NONE, with no push.
		assertEquals(0f, target());
		assertVel(0, 0);
	}

	@Test
	void toggleFlipsOnPressEdgesOnly() {
		ClientConfig.leanMode = LeanMode.TOGGLE;
		class_304.setKeyPressed(E, true);
		Launcher.tick();
		assertEquals(-0.75f, target());
		// Held: no new press, nothing sent, so a server-side change stays.
		lean().siege$setLeanDirection(LeanDirection.LEFT);
		Launcher.tick(3);
		assertEquals(0.75f, target());
		class_304.setKeyPressed(E, false);
		Launcher.tick();
		assertEquals(0.75f, target());
		class_304.setKeyPressed(E, true);
		// This press edge turns the client's remembered RIGHT into NONE, regardless of the LEFT
		// set on the server.
		Launcher.tick();
		assertEquals(0f, target());
	}

	@Test
	void outOfRangeOrdinalDecodesToNone() {
		class_9129 buf = new class_9129();
		buf.writeVarInt(7);
		// An ordinal of 7, past LeanDirection's values, decodes to NONE rather than failing.
		assertEquals(LeanDirection.NONE, LeanDirectionPayload.CODEC.decode(buf).direction());
	}
}
