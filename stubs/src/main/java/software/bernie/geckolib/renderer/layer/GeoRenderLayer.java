// Stand-in for GeckoLib's render layer: called for every bone the renderer draws.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.*;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * GeckoLib's layer also has preRender and render hooks, which this stub lacks.
 */
public abstract class GeoRenderLayer<T extends GeoAnimatable> {
	protected final GeoRenderer<T> renderer;

	public GeoRenderLayer(GeoRenderer<T> renderer) { this.renderer = renderer; }

	public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource,
			class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {}
}
