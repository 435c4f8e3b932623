// Stand-in for Fabric API's data generator: packs of providers, run into the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_2405;

import java.io.IOException;
import java.util.*;

public final class FabricDataGenerator {
	private final FabricDataOutput output;
	private final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(FabricDataOutput output) { this.output = output; }

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	/**
	 * Runs each provider in turn on the calling thread, with no output cache. Minecraft's data
	 * providers return futures and write through a hash cache.
	 */
	public void run() throws IOException {
		for (Pack pack : packs) for (class_2405 provider : pack.providers) provider.run();
	}

	public final class Pack {
		private final List<class_2405> providers = new ArrayList<>();

		public <T extends class_2405> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		@FunctionalInterface
		public interface Factory<T extends class_2405> {
			T create(FabricDataOutput output);
		}
	}
}
