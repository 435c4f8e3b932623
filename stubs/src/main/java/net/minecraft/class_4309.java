// Stand-in for Minecraft's JSON data reload listener: reads data/<ns>/<dir>/<path>.json as <ns>:<path>.
package net.minecraft;

import com.google.gson.*;

import java.util.*;

public abstract class class_4309 implements class_3302 {
	private final Gson gson;
	private final String dataType;

	protected class_4309(Gson gson, String dataType) {
		this.gson = gson;
		this.dataType = dataType;
	}

	protected abstract void method_18788(Map<class_2960, JsonElement> prepared, class_3300 manager, class_3695 profiler);

	/**
	 * Reads and applies in one call on the calling thread, unlike Minecraft, which prepares
	 * off-thread; a data type containing a slash never matches here.
	 */
	@Override
	public void reload(class_3300 manager) {
		Map<class_2960, JsonElement> prepared = new HashMap<>();
		for (String path : manager.list("data/", ".json")) {
			String[] parts = path.split("/", 4); // data, ns, dir, rest
			if (parts.length < 4 || !parts[2].equals(dataType)) continue;
			class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - 5));
			try {
				prepared.put(id, gson.fromJson(manager.text(path), JsonElement.class));
			} catch (JsonParseException e) {
				System.err.println("Couldn't parse data file " + id + " from " + path + ": " + e.getMessage());
			}
		}
		method_18788(prepared, manager, new class_3695());
	}
}
