// Stand-in for DataFixerUpper's Codec (com.mojang.serialization), plain: decodes and encodes Gson JsonElements.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;

public interface Codec<A> {
	DataResult<A> decode(JsonElement json);

	JsonElement encode(A value);

	Codec<Float> FLOAT = new Codec<>() {
		public DataResult<Float> decode(JsonElement json) {
			return json instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsFloat()) : DataResult.error(() -> "Not a number: " + json);
		}
		public JsonElement encode(Float value) { return new JsonPrimitive(value); }
	};

	Codec<Integer> INT = new Codec<>() {
		public DataResult<Integer> decode(JsonElement json) { return FLOAT.decode(json).map(f -> json.getAsInt()); }
		public JsonElement encode(Integer value) { return new JsonPrimitive(value); }
	};

	Codec<String> STRING = new Codec<>() {
		public DataResult<String> decode(JsonElement json) {
			return json instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + json);
		}
		public JsonElement encode(String value) { return new JsonPrimitive(value); }
	};

	/**
	 * In this stub the ops argument is ignored and the input is cast to a Gson JsonElement, unlike
	 * DataFixerUpper, which reads the input through the given DynamicOps.
	 */
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode((JsonElement) input); }

	default Codec<List<A>> listOf() {
		Codec<A> self = this;
		return new Codec<>() {
			public DataResult<List<A>> decode(JsonElement json) {
				if (!(json instanceof JsonArray array)) return DataResult.error(() -> "Not an array: " + json);
				List<A> out = new ArrayList<>();
				List<String> errors = new ArrayList<>();
				for (JsonElement element : array) {
					DataResult<A> r = self.decode(element);
					r.result().ifPresentOrElse(out::add, () -> r.error().ifPresent(errors::add));
				}
				return errors.isEmpty() ? DataResult.success(out) : DataResult.error(String.join("; ", errors), out);
			}
			public JsonElement encode(List<A> value) {
				JsonArray array = new JsonArray();
				value.forEach(a -> array.add(self.encode(a)));
				return array;
			}
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
	}

	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			public DataResult<S> decode(JsonElement json) {
				DataResult<A> r = self.decode(json);
				return r.error().isPresent() ? r.map(a -> to.apply(a).result().orElse(null)) : to.apply(r.result().get()).map(s -> s);
			}
			public JsonElement encode(S value) { return self.encode(from.apply(value)); }
		};
	}

	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public DataResult<A> decode(JsonObject object) {
				return object.has(name) ? self.decode(object.get(name)) : DataResult.error(() -> "No key " + name + " in " + object);
			}
			public void encode(A value, JsonObject into) { into.add(name, self.encode(value)); }
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		MapCodec<A> field = fieldOf(name);
		return new MapCodec<>() {
			public DataResult<A> decode(JsonObject object) {
				return object.has(name) && !object.get(name).isJsonNull() ? field.decode(object) : DataResult.success(defaultValue);
			}
			// This stub always writes the value, unlike DataFixerUpper, which leaves the field out
			// when the value equals the default.
			public void encode(A value, JsonObject into) { field.encode(value, into); }
		};
	}
}
