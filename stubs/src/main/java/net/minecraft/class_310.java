// Stand-in for Minecraft's client: its player and world, the integrated server it plays on, and attacking.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	public final MinecraftServer server;

	public class_310(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static class_310 method_1551() { return instance; }

	/**
	 * Runs at once on the calling thread; Minecraft's client queues the task when called off its
	 * render thread.
	 */
	public void execute(Runnable task) { task.run(); }

	public boolean doAttack() {
		if (field_1724 == null) return false;
		class_1297 attacker = server.world().getEntity(field_1724.method_5667());
		if (!(attacker instanceof class_1657 player)) return false;
		class_243 eye = player.method_5836(1.0F), reach = player.method_5828(1.0F).method_1021(3.0);
		class_3966 hit = class_1675.method_18075(player, eye, eye.method_1019(reach), player.method_5829().method_18804(reach).method_1009(1, 1, 1),
				e -> e instanceof class_1309, 9.0);
		if (hit == null) return false;
		return hit.method_17782().method_5643(player.method_37908().method_48963().method_48802(player), 1.0F);
	}
}
