// Stand-in for Minecraft's particle: position, velocity and sprite.
package net.minecraft;

public class class_703 {
	public final class_638 world;
	public class_243 pos, velocity;
	public class_2960 sprite;

	protected class_703(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
		this.world = world;
		this.pos = new class_243(x, y, z);
		this.velocity = new class_243(vx, vy, vz);
	}
}
