// Stand-in for DataFixerUpper's RecordCodecBuilder (com.mojang.serialization.codecs), plain: JSON-object codecs of three fields.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> codec;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		MapCodec<O> map = builder.apply(new Instance<>()).codec;
		return new Codec<>() {
			public DataResult<O> decode(JsonElement json) {
				return json instanceof JsonObject object ? map.decode(object) : DataResult.error(() -> "Not a JSON object: " + json);
			}
			public JsonElement encode(O value) {
				JsonObject into = new JsonObject();
				map.encode(value, into);
				return into;
			}
		};
	}

	public static final class Instance<O> {
		private Instance() {}

		/**
		 * Only a three-field group is offered here, whereas DataFixerUpper's Instance.group has
		 * overloads from one to sixteen builders. The real codecs also work through DynamicOps
		 * rather than reading Gson objects directly.
		 */
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return (instance, function) -> new RecordCodecBuilder<>(new MapCodec<>() {
				public DataResult<O> decode(JsonObject object) {
					List<String> errors = new ArrayList<>();
					var a = f1.codec.decode(object).resultOrPartial(errors::add);
					var b = f2.codec.decode(object).resultOrPartial(errors::add);
					var c = f3.codec.decode(object).resultOrPartial(errors::add);
					String error = String.join("; ", errors);
					if (a.isEmpty() || b.isEmpty() || c.isEmpty()) return DataResult.error(() -> error);
					O value = function.apply(a.get(), b.get(), c.get());
					return errors.isEmpty() ? DataResult.success(value) : DataResult.error(error, value);
				}
				public void encode(O value, JsonObject into) {
					f1.codec.encode(f1.getter.apply(value), into);
					f2.codec.encode(f2.getter.apply(value), into);
					f3.codec.encode(f3.getter.apply(value), into);
				}
			}, Function.identity());
		}
	}

	public interface P3<O, F1, F2, F3> {
		RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> function);
	}

	@FunctionalInterface
	public interface Function3<T1, T2, T3, R> {
		R apply(T1 a, T2 b, T3 c);
	}
}
