// Stand-in for Minecraft's entity, plain: position, velocity, rotation and flags; a tick moves it by its velocity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.UUID;

public class class_1297 {
	private final class_1299<?> type;
	protected class_1937 world;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private class_243 velocity = class_243.field_1353;
	private float yaw, pitch;
	private boolean sneaking, onGround, removed, noGravity;
	public boolean field_6007, field_6037;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public UUID method_5667() { return uuid; }
	public void setUuid(UUID uuid) { this.uuid = uuid; }
	public class_1937 method_37908() { return world; }
	public MinecraftServer method_5682() { return world instanceof class_3218 server ? server.server() : null; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 getPos() { return new class_243(x, y, z); }
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_18800(double vx, double vy, double vz) { this.velocity = new class_243(vx, vy, vz); }

	public void method_5762(double dx, double dy, double dz) {
		method_18799(velocity.add(dx, dy, dz));
		field_6007 = true;
	}

	public float method_36454() { return yaw; }
	public void setRotation(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
	public boolean method_5715() { return sneaking; }
	public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
	public boolean method_24828() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public void method_31472() { removed = true; }
	public boolean isRemoved() { return removed; }
	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
	public boolean hasNoGravity() { return noGravity; }

	public void method_33574(class_243 pos) {
		x = pos.field_1352;
		y = pos.field_1351;
		z = pos.field_1350;
	}

	public class_1299<?> method_5864() { return type; }

	public class_238 method_5829() {
		double half = type.width() / 2;
		return new class_238(x - half, y, z - half, x + half, y + type.height(), z + half);
	}

	public class_243 method_5836(float tickDelta) { return new class_243(x, y + type.height() * 0.85, z); }

	/**
	 * tickDelta is ignored here: the current yaw and pitch are used with no interpolation, unlike
	 * the game's version, which blends with the previous tick's rotation.
	 */
	public class_243 method_5828(float tickDelta) {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public boolean method_5643(class_1282 source, float amount) { return false; }

	/**
	 * A tick here moves the entity by its whole velocity with no gravity, drag or collision, while
	 * the game's base entity tick does not move it at all.
	 */
	public void method_5773() { method_33574(getPos().method_1019(velocity)); }

	protected void method_5749(class_2487 nbt) {}

	protected void method_5652(class_2487 nbt) {}

	public void readNbt(class_2487 nbt) { method_5749(nbt); }

	public class_2487 writeNbt() {
		class_2487 nbt = new class_2487();
		method_5652(nbt);
		return nbt;
	}

	public String getName() { return String.valueOf(class_7923.field_41177.method_10221(type)); }

	public class_2168 method_5671() { return new class_2168(getName(), this, 0, false); }
}
