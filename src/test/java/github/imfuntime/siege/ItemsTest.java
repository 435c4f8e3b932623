/*
 * Checks the items through their data components and classes, the pirate bed's GeckoLib rendering,
 * the special-utility item group, and two client effects of the sledgehammer. start registers a
 * plain test:dummy entity type that serves as the attack target.
 */
package github.imfuntime.siege;

import static org.junit.jupiter.api.Assertions.*;

import github.imfuntime.siege.item.ModItemGroups;
import github.imfuntime.siege.item.ModItems;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import standin.Launcher;

class ItemsTest {
	@BeforeAll
	static void start() {
		Launcher.start();
		class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("test", "dummy"),
				class_1299.class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("dummy"));
	}

	@Test
	void sledgehammerComponents() {
		class_1799 hammer = new class_1799(ModItems.SLEDGEHAMMER);
		assertEquals(1, hammer.get(class_9334.MAX_STACK_SIZE));
		assertEquals(10, hammer.get(class_9334.MAX_DAMAGE));
		assertEquals(class_1814.field_8904, hammer.get(class_9334.RARITY));
		List<class_2561> lore = hammer.get(class_9334.field_49632).lines();
		// Lore is compared as plain strings. The loop then requires every sibling part of each
		// line to carry colour 8421504 and only the R-Click part to be underlined, using the
		// part's text as the failure message.
		assertEquals(List.of("Hold R-Click to destroy soft walls, hatches", "& barricades."), lore.stream().map(class_2561::getString).toList());
		for (class_2561 line : lore)
			for (class_2561 part : line.siblings()) {
				assertEquals(8421504, part.style().color(), part.getString());
				assertEquals(part.getString().equals("R-Click"), Boolean.TRUE.equals(part.style().underlined()), part.getString());
			}
		// Compared as the NBT's string form, so key order and the 1b flag types must match
		// exactly.
		assertEquals("{utility:\"sledgehammer\",util.check:1b,util.type:\"special\",hold_bypass:1b}", hammer.get(class_9334.field_49628).nbt().toString());
		// The hammer must carry exactly one modifier, -5 under the
		// minecraft:block_interaction_range id.
		assertEquals(new class_9285(List.of(new class_9285.Entry(class_5134.field_47758, new class_1322(class_2960.method_60655("minecraft", "block_interaction_range"),
				-5, class_1322.class_1323.field_6328), class_9274.field_49219)), false), hammer.get(class_9334.ATTRIBUTE_MODIFIERS));
	}

	@Test
	void pirateBedRendersItsModelWithoutAnimation() {
		class_1799 bed = new class_1799(ModItems.PIRATE_BED);
		assertEquals(1, bed.get(class_9334.MAX_STACK_SIZE));
		Launcher.give(Launcher.player, bed);
		Launcher.tick();
		// One tick holding the bed is enough for its renderer to draw only the bed bone over a
		// single bed-texture layer, and its animation manager has no controllers.
		assertEquals(List.of("bed"), ((GeoItemRenderer<?>) Launcher.rendererFor(ModItems.PIRATE_BED)).drawnBones);
		assertEquals(List.of(new class_1921(class_2960.method_60655("siege", "textures/item/pirate_bed.png"))), Launcher.drawnLayers);
		assertTrue(((GeoItem) ModItems.PIRATE_BED).getAnimatableInstanceCache().getManagerForId(GeoItem.getId(bed)).getAnimationControllers().isEmpty());
	}

	@Test
	void pirateBannerIsPlain() {
		// assertSame on the class rules out any subclass, and the stack size stays 64.
		assertSame(class_1792.class, ModItems.PIRATE_BANNER.getClass());
		assertEquals(64, new class_1799(ModItems.PIRATE_BANNER).get(class_9334.MAX_STACK_SIZE));
	}

	@Test
	void itemGroupListsTheSledgehammer() {
		class_1761 group = ModItemGroups.SIEGE_SPECIAL_UTILITY_GROUP;
		assertSame(ModItems.SLEDGEHAMMER, group.getIcon().method_7909());
		assertEquals(List.of(ModItems.SLEDGEHAMMER), group.getDisplayStacks().stream().map(class_1799::method_7909).toList());
		assertEquals("Special Utility", group.getDisplayName().getString());
	}

	@Test
	void hammerCancelsTheAttackOtherItemsHit() {
		Launcher.look(0, 0);
		class_1309 dummy = (class_1309) Launcher.summon(class_2960.method_60655("test", "dummy"), new class_243(0, 0, 1.5), class_243.field_1353, null);
		Launcher.give(Launcher.player, new class_1799(ModItems.SLEDGEHAMMER));
		// At yaw and pitch 0 the dummy at z 1.5 is targeted. With the hammer, doAttack returns
		// false and health stays at 20; with the banner it hits for 1, taking health from 20 to
		// 19.
		assertFalse(Launcher.client.doAttack());
		assertEquals(20, dummy.getHealth());
		Launcher.give(Launcher.player, new class_1799(ModItems.PIRATE_BANNER));
		assertTrue(Launcher.client.doAttack());
		assertEquals(19, dummy.getHealth());
	}

	@Test
	void usingTheHammerSlowsLess() {
		class_746 local = Launcher.client.field_1724;
		local.heldForward = 1;
		Launcher.give(Launcher.player, new class_1799(ModItems.SLEDGEHAMMER));
		Launcher.tick();
		assertEquals(1, local.forwardInput);
		// forwardInput goes from 1 when idle to 0.6 while the hammer is in use.
		Launcher.startUsing();
		Launcher.tick();
		assertEquals(0.6F, local.forwardInput);
		Launcher.stopUsing();
		class_1792 untagged = new class_1792(new class_1792.class_1793()) {
			@Override
			public int method_7881(class_1799 stack, class_1309 user) { return 100; }
		};
		// An anonymous item whose method_7881 returns 100 gives 0.2 instead, so the 0.6 applies
		// only to the hammer.
		Launcher.give(Launcher.player, new class_1799(untagged));
		local.method_6019(class_1268.MAIN_HAND);
		Launcher.tick();
		assertEquals(0.2F, local.forwardInput);
	}
}
