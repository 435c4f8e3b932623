// Stand-in for Minecraft's local client player: movement input slowed to 0.2 while using an item.
package net.minecraft;

public class class_746 extends class_742 {
	public float heldForward, heldSideways, forwardInput, sidewaysInput;

	public class_746(class_638 world, String name) {
		super(world, name);
	}

	@Override
	public void tickMovement() {
		forwardInput = heldForward;
		sidewaysInput = heldSideways;
		if (method_6115()) {
			sidewaysInput *= 0.2f;
			forwardInput *= 0.2f;
		}
		super.tickMovement();
	}
}
