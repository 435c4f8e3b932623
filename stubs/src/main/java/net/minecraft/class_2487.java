// Stand-in for Minecraft's NBT compound: strings and booleans (stored as bytes).
package net.minecraft;

import java.util.*;

public class class_2487 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 other && other.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		// Strings are wrapped in quotes without escaping any quote or backslash inside, unlike
		// Minecraft's SNBT output.
		values.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(k).append(':')
				.append(v instanceof String s ? "\"" + s + "\"" : v + "b"));
		return out.append('}').toString();
	}
}
