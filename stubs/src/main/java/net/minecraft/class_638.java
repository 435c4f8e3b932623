// Stand-in for Minecraft's client world.
package net.minecraft;

import java.util.UUID;

public class class_638 extends class_1937 {
	public class_638() {
		super(true);
	}

	public class_1657 method_18470(UUID uuid) {
		return getEntity(uuid) instanceof class_1657 player ? player : null;
	}
}
