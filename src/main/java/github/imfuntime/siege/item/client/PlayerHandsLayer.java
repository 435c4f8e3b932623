/*
 * A GeckoLib render layer for the sledgehammer model that redraws the bones named left_arm and
 * right_arm with the local client player's skin texture instead of the item's texture. Every other
 * bone is handed straight to the default per-bone rendering with the render type and buffer it
 * arrived with. Each call prints its decisions to standard output. The layer reads the player from
 * the client singleton on every call, so it holds no state of its own.
 */
package github.imfuntime.siege.item.client;

import github.imfuntime.siege.item.custom.SledgeHammerItem;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class PlayerHandsLayer extends GeoRenderLayer<SledgeHammerItem> {

    public PlayerHandsLayer(GeoRenderer<SledgeHammerItem> renderer) {
        super(renderer);
    }

    @Override
    public void renderForBone(class_4587 poseStack,
                              SledgeHammerItem animatable,
                              GeoBone bone,
                              class_1921 renderLayer,
                              class_4597 bufferSource,
                              class_4588 buffer,
                              float partialTick,
                              int packedLight,
                              int packedOverlay) {

        String name = bone.getName();
        System.out.println("[PlayerHandsLayer] renderForBone: bone=" + name);


        // Only these two exact bone names get the skin. Any other name, including a different
        // spelling or case, renders unchanged with the caller's render type.
        if (!name.equals("left_arm") && !name.equals("right_arm")) {
            super.renderForBone(poseStack, animatable, bone, renderLayer, bufferSource, buffer, partialTick, packedLight, packedOverlay);
            return;
        }

        System.out.println("[PlayerHandsLayer] Matched arm bone: " + name);


        class_310 client = class_310.method_1551();
        class_742 player = client.field_1724;
        // Without a local player there is no skin to draw with, so the arm bone is skipped
        // entirely rather than drawn with the item texture.
        if (player == null) {
            System.out.println("[PlayerHandsLayer] player is null, aborting");
            return;
        }

        // Reads the player's skin texture identifier, as the log line below reports.
        class_2960 skin = player.method_52814().comp_1626();
        System.out.println("[PlayerHandsLayer] Using skin texture: " + skin);

        // Builds a render type bound to the skin texture so the arm cubes sample the player's skin
        // rather than the hammer texture.
        class_1921 playerLayer = class_1921.method_23576(skin);
        System.out.println("[DEBUG] Bone=" + bone.getName() + " cubes=" + bone.getCubes().size());
        System.out.println("[DRAW] Drawing bone " + name + " with player skin layer: " + playerLayer);
        // A buffer for the new render type is fetched from the buffer source in place of the
        // incoming one; reusing the incoming buffer would write the arm vertices into the item
        // texture's batch. Light and overlay values pass through unchanged.
        super.renderForBone(poseStack, animatable, bone, playerLayer, bufferSource, bufferSource.getBuffer(playerLayer), partialTick, packedLight, packedOverlay);

    }


}
