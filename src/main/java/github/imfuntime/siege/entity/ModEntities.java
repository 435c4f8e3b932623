/*
 * Builds the GADGET entity type at class initialization from GadgetEntity's (type, world)
 * constructor with a 0.25 by 0.25 size and passes it to method_10230 as siege:gadget; register()
 * only logs, but calling it runs that step.
 */
package github.imfuntime.siege.entity;

import github.imfuntime.siege.Siege;
import github.imfuntime.siege.entity.custom.GadgetEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
	public static final class_1299<GadgetEntity> GADGET = class_2378.method_10230(
			class_7923.field_41177,
			class_2960.method_60655("siege", "gadget"),
			class_1299.class_1300.method_5903(GadgetEntity::new, class_1311.field_17715)
					.method_17687(0.25F, 0.25F)
					.method_5905("gadget"));

	public static void register() {
		Siege.LOGGER.info("Registering entities for siege");
	}
}
