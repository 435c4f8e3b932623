// Stand-in for Minecraft's text component: literal or translatable, a style and appended siblings.
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;

public class class_2561 {
	/**
	 * Translations come from this map alone; Minecraft reads them from the loaded language files.
	 */
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	private final String literal;
	private final String translationKey;
	private class_2583 style = class_2583.EMPTY;
	private final List<class_2561> siblings = new ArrayList<>();

	private class_2561(String literal, String translationKey) {
		this.literal = literal;
		this.translationKey = translationKey;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(null, key);
	}

	public class_2561 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	public class_2561 method_27694(UnaryOperator<class_2583> styler) {
		style = styler.apply(style);
		return this;
	}

	public class_2583 style() {
		return style;
	}

	public List<class_2561> siblings() {
		return siblings;
	}

	public String getString() {
		StringBuilder out = new StringBuilder(literal != null ? literal : LANGUAGE.getOrDefault(translationKey, translationKey));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
