// Stand-in for one of Minecraft's sprite particles and its factory (class_676), which takes a sprite provider.
package net.minecraft;

public class class_675 extends class_703 {
	protected class_675(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
		super(world, x, y, z, vx, vy, vz);
		this.sprite = sprites.getSprites().isEmpty() ? null : sprites.getSprites().get(0);
	}

	public static class class_676 implements class_707<class_2400> {
		private final class_4002 sprites;

		public class_676(class_4002 sprites) {
			this.sprites = sprites;
		}

		@Override
		public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
			return new class_675(world, x, y, z, vx, vy, vz, sprites);
		}
	}
}
