// Stand-in for Minecraft's sound events: the ones the mod plays, named by their field.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_49044 = new class_3414(class_2960.method_60655("minecraft", "field_49044"));
	public static final class_3414 field_14840 = new class_3414(class_2960.method_60655("minecraft", "field_14840"));
	public static final class_3414 field_49784 = new class_3414(class_2960.method_60655("minecraft", "field_49784"));

	private class_3417() {}
}
