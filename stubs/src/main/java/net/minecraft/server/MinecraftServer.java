// Stand-in for Minecraft's (integrated) server: one world, its function manager, ticks.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
	private final class_3218 world = new class_3218(this);
	private final class_2991 functions = new class_2991();

	public class_3218 world() { return world; }

	public void execute(Runnable task) { task.run(); }

	public class_2991 method_3740() { return functions; }

	public void tick() { world.tickEntities(); }
}
