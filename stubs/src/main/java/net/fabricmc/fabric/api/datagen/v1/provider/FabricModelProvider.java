// Stand-in for Fabric API's model provider: writes the generated models as assets/<ns>/models/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

import java.io.IOException;
import java.nio.file.*;

public abstract class FabricModelProvider implements class_2405 {
	private final FabricDataOutput output;

	protected FabricModelProvider(FabricDataOutput output) { this.output = output; }

	public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

	public abstract void generateItemModels(class_4915 itemModelGenerator);

	@Override
	public void run() throws IOException {
		// The block state generator's output is discarded here, so only item models are written,
		// whereas Fabric's provider writes blockstate files too.
		generateBlockStateModels(new class_4910());
		java.util.Map<Path, String> files = new java.util.LinkedHashMap<>();
		generateItemModels(new class_4915((id, json) -> files.put(
				output.outputFolder().resolve("assets/" + id.namespace() + "/models/" + id.path() + ".json"),
				new GsonBuilder().setPrettyPrinting().create().toJson(json))));
		for (var file : files.entrySet()) {
			Files.createDirectories(file.getKey().getParent());
			Files.writeString(file.getKey(), file.getValue());
			System.out.println("Generated " + file.getKey());
		}
	}
}
