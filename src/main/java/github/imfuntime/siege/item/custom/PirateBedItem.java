/*
 * An item with a stack size of one that GeckoLib renders as a static model. The constructor
 * registers it as a synced singleton animatable. createGeoRenderer gives GeckoLib a provider that
 * builds one PirateBedRenderer on the first request and returns that same instance afterwards.
 * registerControllers adds no controllers, so no animation ever runs on the model. The instance
 * cache is created once per item and returned to GeckoLib on demand.
 */
package github.imfuntime.siege.item.custom;

import github.imfuntime.siege.item.client.PirateBedRenderer;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PirateBedItem extends class_1792 implements GeoItem {
    /**
     * Created at field initialisation with this item as owner; GeckoLib keeps per-instance
     * animation data here and reads it through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PirateBedItem() {
        super(new class_1792.class_1793().method_7889(1));
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private PirateBedRenderer renderer;
            @Override
            public class_756 getGeoItemRenderer() {
                // The renderer is built lazily on the first request rather than while the item is
                // constructed, and the provider then keeps returning that one instance.
                if (this.renderer == null) {
                    this.renderer = new PirateBedRenderer();
                }
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) { // No Animations for this
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
