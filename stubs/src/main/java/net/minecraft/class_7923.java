// Stand-in for Minecraft's built-in registries.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type");
	public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
	public static final class_2378<class_2400> field_41180 = new class_2378<>("particle_type");
	public static final class_2378<class_1761> field_44687 = new class_2378<>("item_group");
	public static final class_2378<class_9331<?>> field_49658 = new class_2378<>("data_component_type");

	private class_7923() {}
}
