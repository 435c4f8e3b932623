// Stand-in for Minecraft's packet codec: writes a value into a buffer and reads it back.
package net.minecraft;

import java.util.function.*;

public interface class_9139<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	static <B, V> class_9139<B, V> method_56431(V value) {
		return new class_9139<>() {
			public V decode(B buf) { return value; }
			// Ignores the given value, where Minecraft's unit codec throws if it differs from the
			// fixed one.
			public void encode(B buf, V v) {}
		};
	}

	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec1, Function<C, T1> from1, Function<T1, C> to) {
		return new class_9139<>() {
			public C decode(B buf) { return to.apply(codec1.decode(buf)); }
			public void encode(B buf, C value) { codec1.encode(buf, from1.apply(value)); }
		};
	}

	static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1,
			class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
		return new class_9139<>() {
			public C decode(B buf) { return to.apply(codec1.decode(buf), codec2.decode(buf)); }
			public void encode(B buf, C value) {
				codec1.encode(buf, from1.apply(value));
				codec2.encode(buf, from2.apply(value));
			}
		};
	}

	interface Function3<T1, T2, T3, R> { R apply(T1 a, T2 b, T3 c); }

	static <B, C, T1, T2, T3> class_9139<B, C> method_56436(class_9139<? super B, T1> codec1, Function<C, T1> from1,
			class_9139<? super B, T2> codec2, Function<C, T2> from2, class_9139<? super B, T3> codec3, Function<C, T3> from3,
			Function3<T1, T2, T3, C> to) {
		return new class_9139<>() {
			public C decode(B buf) { return to.apply(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf)); }
			public void encode(B buf, C value) {
				codec1.encode(buf, from1.apply(value));
				codec2.encode(buf, from2.apply(value));
				codec3.encode(buf, from3.apply(value));
			}
		};
	}
}
