// Stand-in for Minecraft's item group and its builder, entry collector and entries.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_1761 {
	private final Supplier<class_1799> icon;
	private final class_2561 displayName;
	private final class_7914 entryCollector;

	private class_1761(Supplier<class_1799> icon, class_2561 displayName, class_7914 entryCollector) {
		this.icon = icon;
		this.displayName = displayName;
		this.entryCollector = entryCollector;
	}

	public class_1799 getIcon() { return icon.get(); }
	public class_2561 getDisplayName() { return displayName; }

	public List<class_1799> getDisplayStacks() {
		List<class_1799> stacks = new ArrayList<>();
		// Collects the entries afresh on every call, with operator tools off; Minecraft's groups
		// keep the stacks from their last entry update and throw when a stack is added twice.
		entryCollector.accept(new class_8128(false), item -> stacks.add(new class_1799(item)));
		return stacks;
	}

	public record class_8128(boolean operatorEnabled) {}

	@FunctionalInterface
	public interface class_7704 {
		void method_45421(class_1792 item);
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	public static class class_7913 {
		private Supplier<class_1799> icon = () -> class_1799.field_8037;
		private class_2561 displayName = class_2561.method_43470("");
		private class_7914 entryCollector = (context, entries) -> {};

		public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
		public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
		public class_7913 method_47317(class_7914 entryCollector) { this.entryCollector = entryCollector; return this; }
		public class_1761 method_47324() { return new class_1761(icon, displayName, entryCollector); }
	}
}
