// Stand-in for Minecraft's client-side player, with its skin texture.
package net.minecraft;

public class class_742 extends class_1657 {
	public class_742(class_638 world, String name) {
		super(world, name);
	}

	public class_8685 method_52814() {
		return new class_8685(class_2960.method_60655("minecraft", "skins/" + method_5667()));
	}
}
