// Stand-in for Minecraft's simple particle type.
package net.minecraft;

public class class_2400 {
	public final boolean alwaysSpawn;

	public class_2400(boolean alwaysSpawn) {
		this.alwaysSpawn = alwaysSpawn;
	}
}
