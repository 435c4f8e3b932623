/*
 * Generated setter for the projectile's inGround field, used by the arrow-hit mixin to leave an
 * arrow stuck.
 */
package github.imfuntime.siege.mixin;

import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessor {
    @Accessor("inGround")
    void setInGround(boolean inGround);
}
