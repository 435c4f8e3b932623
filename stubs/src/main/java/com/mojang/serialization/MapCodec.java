// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization), plain: one field of a Gson JsonObject.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface MapCodec<A> {
	DataResult<A> decode(JsonObject object);

	void encode(A value, JsonObject into);

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}
}
