// Stand-in for Minecraft's attributes, by id.
package net.minecraft;

public final class class_5134 {
	public static final class_2960 field_47758 = class_2960.method_60655("minecraft", "player.block_interaction_range");

	private class_5134() {}
}
