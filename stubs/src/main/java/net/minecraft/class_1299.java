// Stand-in for Minecraft's entity type and its builder (class_1300).
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> PLAYER = register("player", class_1300.<class_1657>method_5903((type, world) -> {
		throw new UnsupportedOperationException("players join, they are not summoned");
	}, class_1311.field_17715).method_17687(0.6F, 1.8F));
	public static final class_1299<class_1665> ARROW = register("arrow", class_1300.method_5903(class_1665::new, class_1311.field_17715).method_17687(0.5F, 0.5F));

	private final class_4049<T> factory;
	private final float width, height;

	private class_1299(class_4049<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends class_1297> class_1299<T> register(String name, class_1300<T> builder) {
		return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", name), builder.method_5905(name));
	}

	public T create(class_1937 world) { return factory.create(this, world); }
	public float width() { return width; }
	public float height() { return height; }

	@Override
	public String toString() { return String.valueOf(class_7923.field_41177.method_10221(this)); }

	@FunctionalInterface
	@SuppressWarnings("rawtypes")
	public interface class_4049<T extends class_1297> {
		T create(class_1299 type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width = 0.6F, height = 1.8F;

		private class_1300(class_4049<T> factory) { this.factory = factory; }

		/**
		 * The spawn group is dropped in this stub, while the game's builder keeps it on the built
		 * type.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
			return new class_1300<>(factory);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The name is ignored here, unlike the game's builder, which uses it to look up a data
		 * fixer type.
		 */
		public class_1299<T> method_5905(String name) { return new class_1299<>(factory, width, height); }
	}
}
