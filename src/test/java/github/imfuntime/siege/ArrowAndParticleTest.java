/*
 * Checks that an arrow fired along z stops on a collision-entity:collision entity without hurting
 * it, but damages a test:dummy and is removed. It also checks that the firefly particle comes from
 * its factory with its sprite. start registers both entity types after Launcher.start() so that
 * summon can create them by id.
 */
package github.imfuntime.siege;

import github.imfuntime.siege.particle.ModParticles;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class ArrowAndParticleTest {
	@BeforeAll
	static void start() {
		Launcher.start();
		// Both ids get the same builder, so the namespace alone separates the entity that stops
		// arrows from the one they hit.
		for (String id : new String[] {"collision-entity:collision", "test:dummy"})
			class_2378.method_10230(class_7923.field_41177, class_2960.method_60654(id),
					class_1299.class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(1F, 2F).method_5905(id));
	}

	static class_1297 summon(String type, double x, double y, double z, double vz) {
		return Launcher.summon(class_2960.method_60654(type), new class_243(x, y, z), new class_243(0, 0, vz), null);
	}

	@Test
	void arrowsStopAtCollisionEntitiesAndHitOthers() {
		class_1309 collision = (class_1309) summon("collision-entity:collision", 5, 0, 3, 0);
		class_1665 stopped = (class_1665) summon("minecraft:arrow", 5, 1, 0, 1);
		Launcher.tick(4);
		assertTrue(stopped.isInGround());
		assertTrue(stopped.hasNoGravity());
		assertEquals(new class_243(0, 0, 0), stopped.method_18798());
		// The arrow leaves z 0 at 1 per tick toward the entity at z 3. The expected 2.5 is half a
		// unit short of that entity, and it must still hold after the extra tick.
		assertEquals(2.5, stopped.method_23321(), 1e-9);
		assertEquals(20, collision.getHealth());
		Launcher.tick();
		assertEquals(2.5, stopped.method_23321(), 1e-9);

		class_1309 dummy = (class_1309) summon("test:dummy", 10, 0, 3, 0);
		class_1665 hitting = (class_1665) summon("minecraft:arrow", 10, 1, 0, 1);
		Launcher.tick(4);
		assertTrue(dummy.getHealth() < 20);
		assertTrue(hitting.isRemoved());
	}

	@Test
	void fireflyParticleComesFromItsFactoryWithItsSprite() {
		class_703 particle = Launcher.spawnParticle(ModParticles.FIREFLY_PARTICLE, 1, 2, 3, 0, 0, 0);
		assertInstanceOf(class_675.class, particle);
		assertEquals(class_2960.method_60655("siege", "firefly_particle"), particle.sprite);
	}
}
