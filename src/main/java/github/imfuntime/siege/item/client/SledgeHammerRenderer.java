/*
 * Renders the sledgehammer with GeckoLib's dynamic item renderer and adds PlayerHandsLayer, so the
 * model's arm bones draw with the player's skin.
 */
package github.imfuntime.siege.item.client;

import github.imfuntime.siege.item.custom.SledgeHammerItem;

import software.bernie.geckolib.renderer.specialty.DynamicGeoItemRenderer;

public class SledgeHammerRenderer extends DynamicGeoItemRenderer<SledgeHammerItem> {
    public SledgeHammerRenderer()
    {
        super(new SledgeHammerModel(""));
        addRenderLayer(new PlayerHandsLayer(this));
    }
}
