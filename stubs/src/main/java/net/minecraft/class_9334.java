// Stand-in for Minecraft's data component types: the ones items carry here.
package net.minecraft;

public final class class_9334 {
	public static final class_9331<class_9290> field_49632 = register("lore");
	public static final class_9331<class_9279> field_49628 = register("custom_data");
	public static final class_9331<Integer> MAX_STACK_SIZE = register("max_stack_size");
	public static final class_9331<Integer> MAX_DAMAGE = register("max_damage");
	public static final class_9331<Integer> DAMAGE = register("damage");
	public static final class_9331<class_1814> RARITY = register("rarity");
	public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = register("attribute_modifiers");

	/**
	 * Builds each type with no codec or packet codec, though Minecraft gives all of these both.
	 */
	private static <T> class_9331<T> register(String name) {
		return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("minecraft", name), class_9331.<T>method_57873().method_57880());
	}

	private class_9334() {}
}
