/*
 * Gives GeckoLib fixed model, texture and animation locations in the siege namespace for the
 * sledgehammer. SledgeHammerItem's controllers play clips from that animation file by name.
 */
package github.imfuntime.siege.item.client;

import github.imfuntime.siege.item.custom.SledgeHammerItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class SledgeHammerModel extends DefaultedItemGeoModel<SledgeHammerItem> {
    /**
     * The parsed subpath only reaches the base class. All three resources come from the fixed
     * locations below.
     */
    public SledgeHammerModel(String assetSubpath) {
        super(class_2960.method_60654(assetSubpath));
    }



    @Override
    public class_2960 getModelResource(SledgeHammerItem animatable) {
        return class_2960.method_60655("siege", "geo/sledgehammer.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SledgeHammerItem animatable) {
        return class_2960.method_60655("siege", "textures/item/sledgehammer.png");
    }

    @Override
    public class_2960 getAnimationResource(SledgeHammerItem animatable) {
        return class_2960.method_60655("siege", "animations/item/sledgehammer.animation.json");
    }
}
