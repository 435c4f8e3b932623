package github.imfuntime.siege.mixin;

import github.imfuntime.siege.registry.ModTags;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Cancels the client's doAttack() when the main-hand item is in the ModTags.Items.NO_ATTACK tag.
 */

@Mixin(class_310.class)
public class CancelAttackMixin {

    /**
     * Runs before the client attack logic. Setting a return value cancels it and returns false.
     */
    @Inject(method = "doAttack", at = @At("HEAD"), cancellable = true)
    private void siege$cancelAttack(CallbackInfoReturnable<Boolean> cir) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 == null) return;

        // The check covers only the main-hand stack.
        if (client.field_1724.method_6047().method_31573(ModTags.Items.NO_ATTACK)) {
            cir.setReturnValue(false); // cancel the attack if the item is in the tag
        }
    }
}
