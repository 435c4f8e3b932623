// Stand-in for Minecraft's damage sources.
package net.minecraft;

public class class_8109 {
	public class_1282 method_48802(class_1657 attacker) { return new class_1282("player", attacker); }
	/**
	 * Takes only the arrow; Minecraft's also takes the attacker.
	 */
	public class_1282 arrow(class_1665 arrow) { return new class_1282("arrow", arrow); }
}
