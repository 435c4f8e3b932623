/*
 * Creates three items when the class initializes, in declaration order, each passed through
 * registerItem under the siege namespace and stored as the returned value; PIRATE_BANNER is a
 * plain class_1792 with default class_1793 settings. registerModItems only logs, yet calling it
 * runs that initialization.
 */
package github.imfuntime.siege.item;

import github.imfuntime.siege.Siege;
import github.imfuntime.siege.item.custom.PirateBedItem;
import github.imfuntime.siege.item.custom.SledgeHammerItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

	public static final class_1792 PIRATE_BED = registerItem("pirate_bed", new PirateBedItem());
	public static final class_1792 SLEDGEHAMMER = registerItem("sledgehammer", new SledgeHammerItem());
	public static final class_1792 PIRATE_BANNER = registerItem("pirate_banner", new class_1792(new class_1792.class_1793()));

	private static class_1792 registerItem(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("siege", name), item);
	}

	public static void registerModItems() {
		Siege.LOGGER.info("Registering Mod Items forsiege");
	}
}
