/*
 * Builds one Integer component type, MAX_BOUNCES, and registers it under the siege namespace when
 * the class initializes; registerDataComponentTypes only logs, yet calling it loads the class and
 * so runs that step.
 */
package github.imfuntime.siege.component;

import github.imfuntime.siege.Siege;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5699;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponentTypes {
	public static final class_9331<Integer> MAX_BOUNCES = register(
			"max_bounces",
			builder -> builder
					.method_57881(class_5699.field_33441)
					.method_57882(class_9135.field_48550)
	);

	/**
	 * Hands a fresh class_9331.method_57873 builder to the operator, builds the result and returns
	 * what method_10230 gives back for the id siege:name.
	 */
	private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
		return class_2378.method_10230(
				class_7923.field_49658,
				class_2960.method_60655("siege", name),
				builderOperator.apply(class_9331.method_57873()).method_57880()
		);
	}
	public static void registerDataComponentTypes() {
		Siege.LOGGER.info("Registering Data Component Types forsiege");
	}
}
