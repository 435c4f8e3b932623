// Stand-in for Minecraft's arrow: flies with gravity, hits entities on its path (onEntityHit), sticks in blocks (inGround).
package net.minecraft;

public class class_1665 extends class_1297 {
	protected boolean inGround;

	public class_1665(class_1299<? extends class_1665> type, class_1937 world) {
		super(type, world);
	}

	public boolean isInGround() { return inGround; }

	@Override
	public void method_5773() {
		if (inGround) return;
		class_243 from = getPos(), to = from.method_1019(method_18798());
		class_3965 block = method_37908().raycastBlocks(from, to);
		if (block != null) to = block.method_17784();
		class_3966 entityHit = class_1675.method_18075(this, from, to, method_5829().method_18804(method_18798()).method_1009(1, 1, 1),
				e -> !(e instanceof class_1665), Double.MAX_VALUE);
		if (entityHit != null) {
			onEntityHit(entityHit);
		} else if (block != null) {
			method_33574(to);
			method_18799(class_243.field_1353);
			inGround = true;
		} else {
			method_33574(to);
		}
		if (inGround || isRemoved()) return;
		class_243 v = method_18798().method_1021(0.99);
		method_18800(v.field_1352, hasNoGravity() ? v.field_1351 : v.field_1351 - 0.05, v.field_1350);
	}

	protected void onEntityHit(class_3966 hitResult) {
		// No critical bonus is added, unlike Minecraft's arrows.
		float damage = (float) Math.ceil(Math.sqrt(method_18798().squaredDistanceTo(class_243.field_1353)) * 2);
		hitResult.method_17782().method_5643(method_37908().method_48963().arrow(this), damage);
		// The arrow is removed even when method_5643 returns false; Minecraft's arrows bounce back
		// instead.
		method_31472();
	}
}
