/*
 * Lets code read and write lean state kept on a player by casting it to this interface; the key
 * handler writes direction and the movement tick reads it.
 */
package github.imfuntime.siege.lean;

import net.minecraft.class_243;

public interface LeanAccessor {

    void siege$setLeanOrigin(class_243 origin);
    class_243 siege$getLeanOrigin();
    
    void siege$setLeanOffset(float offset);
    float siege$getLeanOffset();

    void siege$setTargetLean(float target);
    float siege$getTargetLean();


    void siege$setLeanDirection(LeanDirection dir);
    LeanDirection siege$getLeanDirection();
}
