// Stand-in for Minecraft's basic packet codecs.
package net.minecraft;

import java.util.function.*;

public final class class_9135 {
	public static final class_9139<class_9129, Integer> field_49675 = of(class_9129::readVarInt, class_9129::writeVarInt);
	public static final class_9139<class_9129, Integer> field_48550 = of(class_9129::readInt, class_9129::writeInt);
	/**
	 * Has no length limit, unlike Minecraft's string codec, which caps strings at 32767 chars.
	 */
	public static final class_9139<class_9129, String> field_48554 = of(class_9129::readString, class_9129::writeString);
	public static final class_9139<class_9129, Boolean> field_48547 = of(buf -> buf.readByte() != 0, (buf, b) -> buf.writeByte(b ? 1 : 0));

	private static <V> class_9139<class_9129, V> of(Function<class_9129, V> read, BiConsumer<class_9129, V> write) {
		return new class_9139<>() {
			public V decode(class_9129 buf) { return read.apply(buf); }
			public void encode(class_9129 buf, V value) { write.accept(buf, value); }
		};
	}

	private class_9135() {}
}
