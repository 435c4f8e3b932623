// Stand-in for GeckoLib's model: model, texture and animation resources; bones and animation lengths read from assets.
package software.bernie.geckolib.model;

import com.google.gson.*;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import standin.Resources;

import java.util.*;

public abstract class GeoModel<T extends GeoAnimatable> {
	public abstract class_2960 getModelResource(T animatable);

	public abstract class_2960 getTextureResource(T animatable);

	public abstract class_2960 getAnimationResource(T animatable);

	private static JsonObject asset(class_2960 id) {
		JsonElement json = Resources.json("assets/" + id.namespace() + "/" + id.path());
		if (json == null) throw new IllegalStateException("Missing GeckoLib resource " + id);
		return json.getAsJsonObject();
	}

	/**
	 * Rereads the geo.json on each call, where GeckoLib bakes models once at resource reload.
	 */
	public List<GeoBone> bones(T animatable) {
		List<GeoBone> bones = new ArrayList<>();
		// Gives a flat list of bones with raw cube JSON, where GeckoLib bakes a tree of bones with
		// their child bones.
		JsonObject geometry = asset(getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
		for (JsonElement bone : geometry.getAsJsonArray("bones")) {
			List<JsonObject> cubes = new ArrayList<>();
			if (bone.getAsJsonObject().has("cubes")) bone.getAsJsonObject().getAsJsonArray("cubes").forEach(c -> cubes.add(c.getAsJsonObject()));
			bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString(), cubes));
		}
		return bones;
	}

	public Map<String, Float> animationLengths(T animatable) {
		Map<String, Float> lengths = new HashMap<>();
		class_2960 id = getAnimationResource(animatable);
		if (id != null)
			asset(id).getAsJsonObject("animations").entrySet().forEach(e -> lengths.put(e.getKey(),
					e.getValue().getAsJsonObject().has("animation_length") ? e.getValue().getAsJsonObject().get("animation_length").getAsFloat() * 20 : 0F));
		return lengths;
	}
}
