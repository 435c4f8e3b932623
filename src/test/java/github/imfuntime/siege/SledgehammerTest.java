/*
 * Checks the sledgehammer's charged swing on the server and its GeckoLib item controllers. swing
 * gives a fresh hammer, ticks 20, clears the recorded sounds and executed commands, then uses the
 * hammer for the given ticks and stops, so those lists hold only that swing's effects. Eight or
 * more ticks of use make a swing: the sledge hook runs, sounds play, a cooldown starts and the
 * entity ahead is damaged.
 */
package github.imfuntime.siege;

import static org.junit.jupiter.api.Assertions.*;

import github.imfuntime.siege.item.ModItems;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import standin.Launcher;

class SledgehammerTest {
	static final GeoItem HAMMER = (GeoItem) ModItems.SLEDGEHAMMER;

	@BeforeAll
	static void start() {
		Launcher.start();
		class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("test", "dummy"),
				class_1299.class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("dummy"));
	}

	static String anim(class_1799 stack, String controller) {
		// Looks the controller up on the manager kept for this stack's GeoItem id, so it reads
		// that one stack's state.
		return HAMMER.getAnimatableInstanceCache().getManagerForId(GeoItem.getId(stack)).getAnimationControllers().get(controller).currentAnimationName();
	}

	static class_1799 swing(int ticks) {
		class_1799 hammer = new class_1799(ModItems.SLEDGEHAMMER);
		Launcher.give(Launcher.player, hammer);
		Launcher.tick(20);
		Launcher.server.world().sounds.clear();
		Launcher.server.method_3740().executed.clear();
		Launcher.startUsing();
		Launcher.tick(ticks);
		Launcher.stopUsing();
		return hammer;
	}

	static List<class_3414> sounds() {
		return Launcher.server.world().sounds.stream().map(class_1937.PlayedSound::sound).toList();
	}

	@Test
	void holdUnderEightTicksDoesNothing() {
		swing(7);
		assertEquals(List.of(), sounds());
		assertEquals(List.of(), Launcher.server.method_3740().executed);
		assertEquals(0, Launcher.player.method_7357().ticksLeft(ModItems.SLEDGEHAMMER));
	}

	@Test
	void fullSwingHitsTheEntityAhead() {
		Launcher.look(0, 0);
		class_1309 dummy = (class_1309) Launcher.summon(class_2960.method_60655("test", "dummy"), new class_243(0, 0, 1.5), class_243.field_1353, null);
		class_1799 hammer = swing(8);
		assertEquals(19, Launcher.player.method_7357().ticksLeft(ModItems.SLEDGEHAMMER));
		assertEquals(List.of("[function siege:hooks/sledge] Player (level 4, silent): say sledge"), Launcher.server.method_3740().executed);
		// A hit plays these three sounds in this order; a swing at nothing plays only the first.
		assertEquals(List.of(class_3417.field_49044, class_3417.field_14840, class_3417.field_49784),
				sounds());
		// The expected -20 is written as the dummy's 20 health minus 40 damage, and the hit sets
		// the hammer's DAMAGE to 1.
		assertEquals(20 - 40, dummy.getHealth());
		assertEquals(1, hammer.get(class_9334.DAMAGE));
		Launcher.tick();
		assertEquals("hammer_swing", anim(hammer, "swing_controller"));
	}

	@Test
	void swingAtNothingKeepsTheHammerWhole() {
		Launcher.look(180, 0);
		class_1799 hammer = swing(8);
		assertEquals(List.of(class_3417.field_49044), sounds());
		// With no target, the DAMAGE component stays 0.
		assertEquals(0, hammer.get(class_9334.DAMAGE));
	}

	@Test
	void firstPersonAnimationAndArms() {
		class_1799 hammer = new class_1799(ModItems.SLEDGEHAMMER);
		Launcher.give(Launcher.player, hammer);
		Launcher.tick(20);
		// After 20 ticks held, hammer_controller idles on misc.idle, and the first-person draw
		// includes both arm bones and a layer for the player's own skin texture.
		assertEquals("misc.idle", anim(hammer, "hammer_controller"));
		var renderer = (GeoItemRenderer<?>) Launcher.rendererFor(ModItems.SLEDGEHAMMER);
		assertTrue(renderer.drawnBones.containsAll(List.of("left_arm", "right_arm")));
		class_2960 skin = Launcher.clientCopy(Launcher.player).method_52814().comp_1626();
		assertTrue(Launcher.drawnLayers.contains(new class_1921(skin)));

		Launcher.startUsing();
		Launcher.tick();
		assertEquals("hammer_raise", anim(hammer, "hammer_controller"));
		Launcher.stopUsing();

		// another player's hammer (same id as the idle one above) is drawn in third person
		class_3222 other = Launcher.join("Other", false);
		other.method_33574(new class_243(0, 0, -50));
		class_1799 othersHammer = new class_1799(ModItems.SLEDGEHAMMER);
		Launcher.give(other, othersHammer);
		Launcher.tick();
		// Null: hammer_controller does not animate the other player's hammer.
		assertNull(anim(othersHammer, "hammer_controller"));
	}
}
