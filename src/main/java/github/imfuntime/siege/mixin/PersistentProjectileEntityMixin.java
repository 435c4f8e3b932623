package github.imfuntime.siege.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * This makes arrows that hit the collision entity stop in place at the hit position,
 * as if they were stuck in the ground, instead of hitting the entity.
 */


@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin {

    /**
     * Runs at the head of onEntityHit so the normal entity-hit handling can be cancelled.
     */
    @Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
    private void siege$forceArrowGround(
        class_3966 hitResult,
        CallbackInfo ci
    ) {


        class_1297 hitEntity = hitResult.method_17782();

        class_2960 id = class_7923.field_41177.method_10221(hitEntity.method_5864());

        // Matches only the entity type registered as collision-entity:collision. Every other
        // entity is hit as usual.
        if (id.equals(class_2960.method_60655("collision-entity", "collision"))) {

            class_1665 arrow =
                (class_1665)(Object)this;

            // Clears velocity and turns off gravity so the arrow stays where it is placed.
            arrow.method_18799(class_243.field_1353);
            arrow.method_5875(true);

            // Puts the arrow at the exact hit point, not at the entity's position.
            arrow.method_33574(hitResult.method_17784());

            ((PersistentProjectileEntityAccessor)arrow).setInGround(true);

            // Cancelling skips the rest of onEntityHit, so the entity is not hit.
            ci.cancel();
        }
    }
}
