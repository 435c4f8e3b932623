/*
 * Checks that animation requests are relayed to the named player's upper or lower layer, and that
 * holding, using or crouching with the sledgehammer chooses the local layers' animations. upper
 * and lower return the current animation name on the local client player's layers. reset stops
 * use, sneaking and movement, empties the hand and ticks 12 times, so each test starts idle.
 */
package github.imfuntime.siege;

import static org.junit.jupiter.api.Assertions.*;

import com.zigythebird.playeranim.animation.PlayerAnimationController;
import com.zigythebird.playeranim.api.PlayerAnimationAccess;
import com.zigythebird.playeranimcore.animation.layered.modifier.SpeedModifier;
import github.imfuntime.siege.item.ModItems;
import github.imfuntime.siege.network.*;
import github.imfuntime.siege.registry.ModAnimations;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class PlayerAnimationTest {
	@BeforeAll
	static void start() { Launcher.start(); }

	@AfterEach
	void reset() {
		Launcher.stopUsing();
		Launcher.sneak(false);
		Launcher.move(0, 0);
		Launcher.give(Launcher.player, class_1799.field_8037);
		Launcher.tick(12);
	}

	static PlayerAnimationController layer(class_742 p, class_2960 id) {
		return (PlayerAnimationController) PlayerAnimationAccess.getPlayerAnimationLayer(p, id);
	}

	static String anim(class_742 p, class_2960 id) {
		var current = layer(p, id).getCurrentAnimation();
		// Null when the layer is playing nothing.
		return current == null ? null : current.animation().name();
	}

	static String upper() { return anim(Launcher.client.field_1724, ModAnimations.UPPER_BODY_LAYER); }
	static String lower() { return anim(Launcher.client.field_1724, ModAnimations.LOWER_BODY_LAYER); }

	@Test
	void requestsAreRelayedAndPlayedOnThatPlayersLayer() {
		// The client's own request comes back to it as the sender's; only the lower layer plays it locally.
		ClientPlayNetworking.send(PalAnimRequestPayload.of("lower", "sneak_walk"));
		assertEquals("siege:sneak_walk", lower());

		class_3222 other = Launcher.join("Other", false);
		class_742 copy = Launcher.clientCopy(other);
		PalAnimSync.broadcast(other, "upper", "sledge_raised");
		PalAnimSync.broadcast(other, "lower", "sneak_idle");
		PalAnimSync.broadcast(other, "middle", "sledge_walk");
		ServerPlayNetworking.send(Launcher.player, new PalAnimPayload(UUID.randomUUID(), "upper", "sledge_walk"));
		// Only the upper and lower broadcasts reach the copy; the middle layer name and the
		// payload for a random UUID that matches no player change nothing.
		assertEquals("siege:sledge_raised", anim(copy, ModAnimations.UPPER_BODY_LAYER));
		assertEquals("siege:sneak_idle", anim(copy, ModAnimations.LOWER_BODY_LAYER));

		PalAnimSync.broadcast(other, "upper", "crouch_start");
		// crouch_start puts a 0.6 SpeedModifier first on the copy's upper layer.
		assertEquals(0.6f, ((SpeedModifier) layer(copy, ModAnimations.UPPER_BODY_LAYER).getModifiers().get(0)).speed);
		var mine = layer(Launcher.client.field_1724, ModAnimations.UPPER_BODY_LAYER);
		Launcher.give(Launcher.player, new class_1799(ModItems.SLEDGEHAMMER));
		Launcher.tick();
		var own = mine.getCurrentAnimation();
		PalAnimSync.broadcast(other, "upper", "stop");
		assertNull(anim(copy, ModAnimations.UPPER_BODY_LAYER));
		Launcher.tick();
		// mine is read before the stop for other, so this compares the very same animation object.
		assertSame(own, mine.getCurrentAnimation(), "another's stop leaves ours");
	}

	@Test
	void hammerPosesAndSwingAfterLongHold() {
		Launcher.give(Launcher.player, new class_1799(ModItems.SLEDGEHAMMER));
		Launcher.tick();
		assertEquals("siege:sledge_idle", upper());
		Launcher.move(0.2, 0);
		Launcher.tick();
		// A move of 0.2 switches sledge_idle to sledge_walk within one tick.
		assertEquals("siege:sledge_walk", upper());
		Launcher.move(0, 0);

		hold(7);
		assertEquals("siege:sledge_raised", upper());
		Launcher.stopUsing();
		Launcher.tick();
		assertEquals("siege:sledge_idle", upper(), "a hold under 8 ticks does not swing");

		hold(8);
		Launcher.stopUsing();
		Launcher.tick(9);
		// After an 8-tick hold, the swing is still current 9 ticks after release and gives way to
		// idle within 2 more.
		assertEquals("siege:sledge_swing", upper());
		Launcher.tick(2);
		assertEquals("siege:sledge_idle", upper());

		Launcher.give(Launcher.player, class_1799.field_8037);
		Launcher.tick();
		// An empty hand leaves the upper layer with no animation.
		assertNull(upper());
	}

	@Test
	void crouchingWithHammerSlowsUpperAndPlaysSneakPoses() {
		Launcher.give(Launcher.player, new class_1799(ModItems.SLEDGEHAMMER));
		Launcher.sneak(true);
		Launcher.tick();
		// modifiers is kept as the layer's own list, so the later isEmpty check sees the 0.6
		// modifier removed once sneaking stops.
		var modifiers = layer(Launcher.client.field_1724, ModAnimations.UPPER_BODY_LAYER).getModifiers();
		assertEquals(0.6f, ((SpeedModifier) modifiers.get(0)).speed);
		// Sneak poses play on the lower layer: sneak_idle when standing, sneak_walk when moving,
		// and none after standing up.
		assertEquals("siege:sneak_idle", lower());
		Launcher.move(0.2, 0);
		Launcher.tick();
		assertEquals("siege:sneak_walk", lower());

		Launcher.sneak(false);
		Launcher.tick();
		assertTrue(modifiers.isEmpty());
		assertNull(lower());
	}

	/**
	 * Leaves the item in use; callers stop it themselves.
	 */
	static void hold(int ticks) { Launcher.startUsing(); Launcher.tick(ticks); }
}
