package github.imfuntime.siege.mixin;

import github.imfuntime.siege.lean.LeanAccessor;
import github.imfuntime.siege.lean.LeanDirection;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * This mixin has the actual movement logic for leaning. Makes you move side to side when leaning.
 */
@Mixin(class_1657.class)
public abstract class LeanMixin implements LeanAccessor {
    /**
     * Full lean target. LEFT gives +0.75 and RIGHT gives -0.75.
     */
    @Unique
    float leanAmount = 0.75f; // This value dictates how far you lean side to side. Playing with this value will give different effects.


    @Unique
    private float siege$leanOffset = 0f;

    @Unique
    private float siege$targetLean = 0f;

    @Unique
    private LeanDirection siege$leanDirection = LeanDirection.NONE;  // The direction the player is leaning

    @Override
    public void siege$setLeanOffset(float offset) {
        this.siege$leanOffset = offset;
    }

    @Override
    public float siege$getLeanOffset() {
        return this.siege$leanOffset;
    }

    @Override
    public void siege$setTargetLean(float target) {
        this.siege$targetLean = target;
    }

    @Override
    public float siege$getTargetLean() {
        return this.siege$targetLean;
    }



    @Override
    public void siege$setLeanDirection(LeanDirection dir) {
        this.siege$leanDirection = dir;
    }

    @Override
    public LeanDirection siege$getLeanDirection() {
        return this.siege$leanDirection;
    }

    @Inject(method = "tickMovement", at = @At("TAIL"))
    private void siege$tickLean(CallbackInfo ci) {
        class_1657 self = (class_1657)(Object)this;

        class_1937 world = self.method_37908();
        // The lean is only computed and applied when field_9236 of the world is false.
        if (world.field_9236) return;

        siege$targetLean = (siege$leanDirection == LeanDirection.NONE)
            ? 0f
            : siege$leanDirection.sign * leanAmount;

        // Each tick closes half the remaining gap. Going from 0 to 0.75 gives 0.375, then 0.5625,
        // then 0.65625, and so on.
        float speed = 0.5f; // how fast the offset approaches the target lean
        float oldOffset = siege$leanOffset;
        siege$leanOffset += (siege$targetLean - siege$leanOffset) * speed;

        // Small deadzone to prevent tiny jitter
        if (Math.abs(siege$leanOffset - siege$targetLean) < 0.01f) {
            // Snaps to the target once within 0.01, so the halving stops and delta drops to zero.
            siege$leanOffset = siege$targetLean;
        }

        // Change in lean this tick
        float delta = siege$leanOffset - oldOffset;

        // Skip applying the movement if the delta is too small (avoids jitter)
        if (Math.abs(delta) < 0.001f) return;

        // Compute sideways direction
        double rad = Math.toRadians(self.method_36454());
        // Horizontal unit vector from the yaw, method_36454. Its Y is 0, so leaning never pushes
        // vertically.
        class_243 right = new class_243(Math.cos(rad), 0, Math.sin(rad));

        double strength = 0.40;
        // The push is proportional to the change in offset, not the offset itself. The first tick
        // from 0 to 0.75 adds 0.375 × 0.40 = 0.15. Over a full lean, the pushes sum to 0.75 × 0.40
        // = 0.3, and returning to NONE pushes the same total the other way.
        class_243 sideways = right.method_1021(delta * strength);

        self.method_5762(sideways.field_1352, sideways.field_1351, sideways.field_1350);

        // Mark the velocity as changed so it gets synced
        self.field_6037 = true;
    }
}
