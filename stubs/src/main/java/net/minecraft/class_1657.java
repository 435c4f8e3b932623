// Stand-in for Minecraft's player: a named living entity with item cooldowns.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1796 cooldowns = new class_1796();
	private final String name;

	public class_1657(class_1937 world, String name) {
		super(class_1299.PLAYER, world);
		this.name = name;
	}

	public class_1796 method_7357() { return cooldowns; }

	@Override
	public String getName() { return name; }

	@Override
	public void method_5773() {
		cooldowns.tick();
		super.method_5773();
	}

	@Override
	public void tickMovement() {
		super.tickMovement();
	}
}
