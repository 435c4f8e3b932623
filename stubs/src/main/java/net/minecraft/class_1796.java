// Stand-in for Minecraft's item cooldown manager.
package net.minecraft;

import java.util.*;

public class class_1796 {
	private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

	public void method_7906(class_1792 item, int ticks) { ticksLeft.put(item, ticks); }
	public boolean isCoolingDown(class_1792 item) { return ticksLeft.getOrDefault(item, 0) > 0; }
	public int ticksLeft(class_1792 item) { return ticksLeft.getOrDefault(item, 0); }
	void tick() { ticksLeft.replaceAll((item, t) -> t - 1); ticksLeft.values().removeIf(t -> t <= 0); }
}
