// Stand-in for Minecraft's item stack: item, count and its own copy of the item's components.
package net.minecraft;

import java.util.*;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	public static final Map<class_2960, Set<class_1792>> ITEM_TAGS = new HashMap<>();

	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
		this.components = new LinkedHashMap<>(item.components());
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}

	public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public boolean method_31573(class_6862<class_1792> tag) { return ITEM_TAGS.getOrDefault(tag.id(), Set.of()).contains(method_7909()); }
	public boolean method_31574(class_1792 item) { return method_7909() == item; }

	@SuppressWarnings("unchecked")
	public <T> T get(class_9331<T> type) { return (T) components.get(type); }

	public <T> void set(class_9331<T> type, T value) { components.put(type, value); }

	public static boolean method_7973(class_1799 a, class_1799 b) {
		return a == b || a.method_7909() == b.method_7909() && a.count == b.count && a.components.equals(b.components);
	}

	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		Integer max = get(class_9334.MAX_DAMAGE);
		if (entity.method_37908().method_8608() || max == null) return;
		// Unlike Minecraft, enchantments never reduce the amount, and creative players' stacks
		// take damage too.
		int damage = Objects.requireNonNullElse(get(class_9334.DAMAGE), 0) + amount;
		set(class_9334.DAMAGE, damage);
		if (damage >= max) count--;
	}

	@Override
	public String toString() { return count + " " + method_7909() + " " + components; }
}
