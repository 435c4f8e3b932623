/*
 * Reload listener that reads the JSON files under "gadget" into the shared CONFIGS map, which
 * GadgetEntity reads by preset id when loading saved data. Each reload empties the map, then
 * parses every file with BounceConfig.CODEC and keeps those that yield a value.
 */
package github.imfuntime.siege.entity.config;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4309;

public class BounceConfigLoader extends class_4309 implements IdentifiableResourceReloadListener {
	public static final class_2960 ID = class_2960.method_60655("siege", "gadget");

	public static final Map<class_2960, BounceConfig> CONFIGS = new HashMap<>();

	public BounceConfigLoader() {
		super(new GsonBuilder().create(), "gadget");
	}

	@Override
	public class_2960 getFabricId() {
		return ID;
	}

	@Override
	protected void method_18788(Map<class_2960, JsonElement> jsonElements, class_3300 resourceManager, class_3695 profiler) {
		// Clearing first means a file removed since the last reload leaves no stale entry behind.
		CONFIGS.clear();

		System.out.println("[BounceConfigLoader] Reloading configs...");

		for (Map.Entry<class_2960, JsonElement> entry : jsonElements.entrySet()) {
			class_2960 id = entry.getKey();

			// A parse error is printed and that id is skipped, unless resultOrPartial still yields
			// a partial value, which is then stored.
			BounceConfig.CODEC.parse(JsonOps.INSTANCE, entry.getValue())
					.resultOrPartial(error -> System.err.println("[BounceConfigLoader] Failed to parse " + id + ": " + error))
					.ifPresent(config -> {
						CONFIGS.put(id, config);
						System.out.println("[BounceConfigLoader] Loaded config: " + id);
					});
		}
	}
}
