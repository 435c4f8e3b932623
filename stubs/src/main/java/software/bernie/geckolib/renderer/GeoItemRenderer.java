// Stand-in for GeckoLib's item renderer, plain: runs the stack's controllers, then hands every bone of the model to each layer.
package software.bernie.geckolib.renderer;

import net.minecraft.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

import java.util.*;

/**
 * Unlike GeckoLib, no geometry is drawn: after the controllers run, each bone name is logged in
 * drawnBones and handed to every layer with a partial tick of 0.
 */
public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 implements GeoRenderer<T> {
	private final GeoModel<T> model;
	private final List<GeoRenderLayer<T>> layers = new ArrayList<>();
	public final List<String> drawnBones = new ArrayList<>();

	public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

	public GeoItemRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
		layers.add(layer);
		return this;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void render(class_1799 stack, class_811 perspective, class_4587 matrices, class_4597 buffers, int light, int overlay) {
		T animatable = (T) stack.method_7909();
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(GeoItem.getId(stack));
		manager.setData(DataTickets.ITEM_RENDER_PERSPECTIVE, perspective);
		Map<String, Float> lengths = model.animationLengths(animatable);
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.process(new AnimationState<>(animatable, manager.data()), lengths);
		class_1921 layer = class_1921.method_23576(model.getTextureResource(animatable));
		class_4588 buffer = buffers.getBuffer(layer);
		drawnBones.clear();
		for (GeoBone bone : model.bones(animatable)) {
			drawnBones.add(bone.getName());
			for (GeoRenderLayer<T> renderLayer : layers)
				renderLayer.renderForBone(matrices, animatable, bone, layer, buffers, buffer, 0F, light, overlay);
		}
	}
}
