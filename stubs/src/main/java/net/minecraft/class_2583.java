// Stand-in for Minecraft's text style: italic, underlined and colour.
package net.minecraft;

public record class_2583(Boolean italic, Boolean underlined, Integer color) {
	public static final class_2583 EMPTY = new class_2583(null, null, null);

	public class_2583 method_10978(Boolean italic) {
		return new class_2583(italic, underlined, color);
	}

	public class_2583 method_30938(Boolean underlined) {
		return new class_2583(italic, underlined, color);
	}

	public class_2583 method_36139(int color) {
		return new class_2583(italic, underlined, color);
	}
}
