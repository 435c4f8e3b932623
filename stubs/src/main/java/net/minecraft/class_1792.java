// Stand-in for Minecraft's item and its settings (class_1793): the settings become the stacks' default components.
package net.minecraft;

import java.util.*;

public class class_1792 {
	private final Map<class_9331<?>, Object> components;

	public class_1792(class_1793 settings) {
		this.components = new LinkedHashMap<>(settings.components);
	}

	public Map<class_9331<?>, Object> components() { return components; }

	public class_1839 method_7853(class_1799 stack) { return class_1839.NONE; }

	public int method_7881(class_1799 stack, class_1309 user) { return 0; }

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.pass(user.method_5998(hand));
	}

	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}

	@Override
	public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

	public static class class_1793 {
		/**
		 * Only the stack size is preset; Minecraft's item settings start with more default
		 * components, such as rarity, lore and attribute modifiers.
		 */
		private final Map<class_9331<?>, Object> components = new LinkedHashMap<>(Map.of(class_9334.MAX_STACK_SIZE, 64));

		public class_1793 method_7889(int maxCount) { return method_57349(class_9334.MAX_STACK_SIZE, maxCount); }

		public class_1793 method_7894(class_1814 rarity) { return method_57349(class_9334.RARITY, rarity); }

		public class_1793 method_7895(int maxDamage) {
			method_57349(class_9334.MAX_DAMAGE, maxDamage);
			method_57349(class_9334.DAMAGE, 0);
			return method_7889(1);
		}

		public class_1793 method_57348(class_9285 modifiers) { return method_57349(class_9334.ATTRIBUTE_MODIFIERS, modifiers); }

		public <T> class_1793 method_57349(class_9331<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}
