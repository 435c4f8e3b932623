/*
 * A gadget's bounce settings, a factor for horizontal and one for vertical velocity plus the axes
 * whose faces make it call method_31472, with a codec that reads them from data.
 */
package github.imfuntime.siege.entity.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_2350;

public record BounceConfig(
		float dampenHorizontal,
		float dampenVertical,
		Set<class_2350.class_2351> breakOnAxes) {

	/**
	 * Both dampen fields are required; break_on_surface may be absent and then decodes to an empty
	 * set.
	 */
	public static final Codec<BounceConfig> CODEC = RecordCodecBuilder.create(instance ->
			instance.group(
					Codec.FLOAT.fieldOf("dampen_horizontal").forGetter(BounceConfig::dampenHorizontal),
					Codec.FLOAT.fieldOf("dampen_vertical").forGetter(BounceConfig::dampenVertical),
					Codec.STRING
							.listOf()
							.comapFlatMap(
									list -> {
										// Each name is upper-cased for valueOf, and one unknown
										// name turns the whole list into an error carrying the
										// exception's message.
										try {
											return DataResult.success(list.stream()
													.map(s -> class_2350.class_2351.valueOf(s.toUpperCase()))
													.collect(Collectors.toSet()));
										} catch (IllegalArgumentException e) {
											return DataResult.error(e::getMessage);
										}
									},
									set -> set.stream()
											.map(axis -> axis.name().toLowerCase())
											.toList()
							)
							.optionalFieldOf("break_on_surface", Set.of())
							.forGetter(BounceConfig::breakOnAxes)
			).apply(instance, BounceConfig::new)
	);

	public static BounceConfig DEFAULT = new BounceConfig(0.8F, 0.8F, Set.of());
}
