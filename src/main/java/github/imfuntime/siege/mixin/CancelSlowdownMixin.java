/*
 * Replaces every 0.2f float constant in the client player's tickMovement with 0.6f while the
 * main-hand item has the NO_SLOWDOWN tag, and leaves it unchanged otherwise.
 */
package github.imfuntime.siege.mixin;

import github.imfuntime.siege.registry.ModTags;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_746.class)
public abstract class CancelSlowdownMixin {

    @ModifyConstant(
        method = "tickMovement",
        constant = @Constant(floatValue = 0.2f)
    )

    private float modifyItemSlowdown(float original) {
        class_746 player = (class_746)(Object)this;
        if(player.method_6047().method_31573(ModTags.Items.NO_SLOWDOWN)) {
            // Three times the replaced 0.2f.
            return 0.6f;
        }
        return original;
    }
}
