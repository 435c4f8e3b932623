// Stand-in for Fabric API's data generation entrypoint ("fabric-datagen").
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
	void onInitializeDataGenerator(FabricDataGenerator generator);
}
