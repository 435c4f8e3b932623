// Stand-in for Minecraft's server command source: name, entity, permission level and silence.
package net.minecraft;

public record class_2168(String name, class_1297 entity, int level, boolean silent) {
	public class_2168 method_9206(int level) { return new class_2168(name, entity, level, silent); }
	public class_2168 method_9217() { return new class_2168(name, entity, level, true); }
}
