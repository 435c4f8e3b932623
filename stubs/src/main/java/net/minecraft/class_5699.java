// Stand-in for Minecraft's extra codecs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.*;

public final class class_5699 {
	public static final Codec<Integer> field_33441 = new Codec<>() {
		@Override
		public DataResult<Integer> decode(JsonElement json) {
			DataResult<Integer> value = Codec.INT.decode(json);
			return value.result().filter(i -> i <= 0).isPresent() ? DataResult.error(() -> "Value must be positive: " + json) : value;
		}

		@Override
		public JsonElement encode(Integer value) {
			return Codec.INT.encode(value);
		}
	};

	private class_5699() {}
}
