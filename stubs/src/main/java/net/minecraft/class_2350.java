// Stand-in for Minecraft's direction and its axis (class_2351).
package net.minecraft;

import java.lang.reflect.Field;

public enum class_2350 {
	DOWN(class_2351.field_11052, -1), UP(class_2351.field_11052, 1),
	NORTH(class_2351.field_11051, -1), SOUTH(class_2351.field_11051, 1),
	WEST(class_2351.field_11048, -1), EAST(class_2351.field_11048, 1);

	private final class_2351 axis;
	public final int step;

	class_2350(class_2351 axis, int step) {
		this.axis = axis;
		this.step = step;
	}

	public class_2351 method_10166() {
		return axis;
	}

	/**
	 * Minecraft has no such method: it gives the face struck by motion along the axis, so a move
	 * of 0.5 on Y gives DOWN.
	 */
	public static class_2350 struck(class_2351 axis, double move) {
		for (class_2350 d : values()) if (d.axis == axis && d.step == (move > 0 ? -1 : 1)) return d;
		throw new IllegalArgumentException();
	}

	public enum class_2351 {
		field_11048, field_11052, field_11051;

		// In the game, remapped enum constants keep their original names: X, Y and Z.
		static {
			try {
				Field name = Enum.class.getDeclaredField("name");
				name.setAccessible(true);
				for (class_2351 axis : values()) name.set(axis, "XYZ".substring(axis.ordinal(), axis.ordinal() + 1));
			} catch (ReflectiveOperationException | RuntimeException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}
}
