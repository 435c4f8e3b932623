// Stand-in for Minecraft's living entity: health, hands and item use; damage applies on the server only.
package net.minecraft;

public class class_1309 extends class_1297 {
	/**
	 * Health starts at a fixed 20 in this stub instead of coming from the max health attribute as
	 * in the game.
	 */
	private float health = 20;
	private class_1799 mainHand = class_1799.field_8037;
	private class_1799 offHand = class_1799.field_8037;
	private class_1799 activeStack = class_1799.field_8037;
	private int itemUseTimeLeft;
	public class_1282 lastDamageSource;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	public float getHealth() { return health; }
	public class_1799 method_6047() { return mainHand; }
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.MAIN_HAND ? mainHand : offHand; }

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.MAIN_HAND) mainHand = stack; else offHand = stack;
	}

	public boolean method_6115() { return !activeStack.method_7960(); }
	public class_1799 method_6030() { return activeStack; }

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || method_6115()) return;
		activeStack = stack;
		itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
	}

	public void stopUsingItem() {
		if (!method_6115()) return;
		class_1799 stack = activeStack;
		activeStack = class_1799.field_8037;
		stack.method_7909().method_7840(stack, world, this, itemUseTimeLeft);
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (world.method_8608() || isRemoved()) return false;
		// Subtracts the raw amount with no armor, invulnerability ticks or death handling beyond
		// removal, unlike the game's damage logic.
		health -= amount;
		lastDamageSource = source;
		if (health <= 0) method_31472();
		return true;
	}

	@Override
	public void method_5773() {
		// When use time runs out, the active stack is just cleared and the item's finish-using
		// hook is never called, unlike the game.
		if (method_6115() && --itemUseTimeLeft <= 0) activeStack = class_1799.field_8037;
		tickMovement();
	}

	public void tickMovement() {
		super.method_5773();
	}
}
