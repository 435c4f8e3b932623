// Stand-in for Minecraft's custom-data component: a copy of an NBT compound.
package net.minecraft;

public record class_9279(class_2487 nbt) {
	public static class_9279 method_57456(class_2487 nbt) {
		return new class_9279(nbt.copy());
	}
}
