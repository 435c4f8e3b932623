/*
 * Builds one item group and passes it to method_10230 as siege:special_utility_group when the
 * class initializes; its icon is a ModItems.SLEDGEHAMMER stack, its title comes from method_43471
 * with itemgroup.siege.special_utility, and its entries hold only SLEDGEHAMMER. registerItemGroups
 * only logs, but calling it triggers that initialization.
 */
package github.imfuntime.siege.item;

import github.imfuntime.siege.Siege;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
	public static final class_1761 SIEGE_SPECIAL_UTILITY_GROUP = class_2378.method_10230(class_7923.field_44687,
			class_2960.method_60655("siege", "special_utility_group"),
			FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.SLEDGEHAMMER))
					.method_47321(class_2561.method_43471("itemgroup.siege.special_utility"))
					.method_47317((displayContext, entries) -> {
						entries.method_45421(ModItems.SLEDGEHAMMER);
					}).method_47324());

	public static void registerItemGroups() {
		Siege.LOGGER.info("Registering Item Groups for siege");
	}
}
