// Stand-in for Minecraft's thrown item entity: gravity 0.03, drag 0.99, calls method_7488 at the face of a solid block it would enter.
package net.minecraft;

public abstract class class_3857 extends class_1297 implements class_3856 {
	protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
		this(type, world);
		method_33574(owner.method_5836(1.0F));
	}

	protected abstract class_1792 method_16942();

	public class_1799 method_7495() { return new class_1799(method_16942()); }

	protected void method_7488(class_239 hitResult) {}

	@Override
	public void method_5773() {
		class_243 velocity = method_18798();
		// Only blocks are tested; Minecraft's thrown items also hit entities on the path and pass
		// an entity hit to method_7488.
		class_3965 hit = method_37908().raycastBlocks(getPos(), getPos().method_1019(velocity));
		if (hit != null) {
			class_2350 side = hit.method_17780();
			int axis = side.method_10166().ordinal();
			method_33574(hit.method_17784().add(axis == 0 ? side.step * 1e-6 : 0, axis == 1 ? side.step * 1e-6 : 0, axis == 2 ? side.step * 1e-6 : 0));
			setOnGround(hit.method_17780() == class_2350.UP);
			method_7488(hit);
		} else {
			super.method_5773();
			setOnGround(false);
		}
		class_243 v = method_18798().method_1021(0.99);
		method_18800(v.field_1352, hasNoGravity() ? v.field_1351 : v.field_1351 - 0.03, v.field_1350);
	}
}
