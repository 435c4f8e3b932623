// Stand-in for Minecraft's key binding: held state and a count of presses not yet handled.
package net.minecraft;

import java.util.*;

public class class_304 {
	public static final List<class_304> ALL = new ArrayList<>();

	private final String translationKey, category;
	private final int code;
	private boolean pressed;
	private int timesPressed;

	/**
	 * Ignores the input type and never joins ALL itself; Minecraft's key bindings register on
	 * construction.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
	}

	public boolean method_1434() { return pressed; }

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	public String translationKey() { return translationKey; }
	public String category() { return category; }
	public int code() { return code; }

	public static void setKeyPressed(int code, boolean down) {
		for (class_304 binding : ALL) {
			if (binding.code != code) continue;
			if (down) binding.timesPressed++;
			binding.pressed = down;
		}
	}
}
