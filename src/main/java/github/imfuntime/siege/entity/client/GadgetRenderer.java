/*
 * Renderer for GadgetEntity built from the context passed to its superclass; method_3931 returns
 * null for every entity, whatever its state.
 */
package github.imfuntime.siege.entity.client;

import github.imfuntime.siege.entity.custom.GadgetEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class GadgetRenderer extends class_897<GadgetEntity> {
	public GadgetRenderer(class_5617.class_5618 ctx) {
		super(ctx);
	}

	@Override
	public class_2960 method_3931(GadgetEntity entity) {
		return null;
	}
}
