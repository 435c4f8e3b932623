/*
 * Fabric data-generation model provider that generates no block state models and one item model,
 * passing ModItems.PIRATE_BANNER with class_4943.field_22938 to the generator's method_25733; the
 * constructor only hands the output to the superclass.
 */
package github.imfuntime.siege.datagen;

import github.imfuntime.siege.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
	public ModModelProvider(FabricDataOutput output) {
		super(output);
	}

	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
	}

	@Override
	public void generateItemModels(class_4915 itemModelGenerator) {
		itemModelGenerator.method_25733(ModItems.PIRATE_BANNER, class_4943.field_22938);
	}
}
