// Stand-in for Minecraft's attribute-modifiers component and its builder.
package net.minecraft;

import java.util.*;

public record class_9285(List<Entry> modifiers, boolean showInTooltip) {
	public static Builder method_57480() {
		return new Builder();
	}

	public class_9285 method_58423(boolean showInTooltip) {
		return new class_9285(modifiers, showInTooltip);
	}

	/**
	 * Keys the attribute by id, where Minecraft's entry holds a registry entry.
	 */
	public record Entry(class_2960 attribute, class_1322 modifier, class_9274 slot) {}

	public static final class Builder {
		private final List<Entry> entries = new ArrayList<>();

		public Builder method_57487(class_2960 attribute, class_1322 modifier, class_9274 slot) {
			entries.add(new Entry(attribute, modifier, slot));
			return this;
		}

		public class_9285 method_57486() {
			return new class_9285(List.copyOf(entries), true);
		}
	}
}
