// Stand-in for Minecraft's registry: stores values by id, in registration order.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final String name;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new LinkedHashMap<>();

	public class_2378(String name) {
		this.name = name;
	}

	/**
	 * Never freezes, unlike Minecraft's registries, which reject new entries once frozen.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate " + registry.name + " id " + id);
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	public T method_10223(class_2960 id) {
		return byId.get(id);
	}

	public Map<class_2960, T> entries() {
		return byId;
	}

	public String name() {
		return name;
	}
}
