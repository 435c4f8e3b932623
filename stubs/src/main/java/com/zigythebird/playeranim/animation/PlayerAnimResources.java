// Stand-in for the player-animation library's PlayerAnimResources, plain: loads assets/<ns>/player_animations/*.json once, one Animation per id.
package com.zigythebird.playeranim.animation;

import com.google.gson.*;
import com.zigythebird.playeranimcore.animation.Animation;
import java.util.*;
import net.minecraft.class_2960;
import standin.Resources;

public final class PlayerAnimResources {
	private static final Map<class_2960, Animation> ANIMATIONS = new HashMap<>();
	private static boolean loaded;

	/**
	 * Animations are read from the classpath once, on first lookup, and are never reloaded, unlike
	 * the library, which reads them again when resources reload.
	 */
	public static synchronized void load() {
		if (loaded) return;
		loaded = true;
		for (String path : Resources.list("assets/", ".json")) {
			String[] parts = path.split("/");
			if (parts.length != 4 || !parts[2].equals("player_animations")) continue;
			JsonElement root = Resources.json(path);
			if (root == null || !root.isJsonObject()) continue;
			JsonObject anims = root.getAsJsonObject().getAsJsonObject("animations");
			if (anims == null) continue;
			for (Map.Entry<String, JsonElement> e : anims.entrySet()) {
				JsonObject a = e.getValue().getAsJsonObject();
				float length = a.has("animation_length") ? (float) (a.get("animation_length").getAsDouble() * 20) : 0;
				boolean loop = a.has("loop") && a.get("loop").getAsBoolean();
				class_2960 id = class_2960.method_60655(parts[1], e.getKey());
				ANIMATIONS.put(id, new Animation(id.toString(), length, loop));
			}
		}
	}

	public static Animation getAnimation(class_2960 id) {
		load();
		return ANIMATIONS.get(id);
	}
}
