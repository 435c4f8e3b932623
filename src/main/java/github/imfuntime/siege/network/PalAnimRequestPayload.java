/*
 * Client-to-server request asking the server to play an animation on a given layer for the sending
 * player.
 */
package github.imfuntime.siege.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PalAnimRequestPayload(String layer, String animName) implements class_8710 {

    public static final class_8710.class_9154<PalAnimRequestPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("siege", "pal_anim_request"));

    /**
     * Layer then animation name, both as strings; the order here is the order on the wire.
     */
    public static final class_9139<class_9129, PalAnimRequestPayload> CODEC =
        class_9139.method_56435(
            class_9135.field_48554,
            PalAnimRequestPayload::layer,
            class_9135.field_48554,
            PalAnimRequestPayload::animName,
            PalAnimRequestPayload::new
        );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Convenience factory, identical to the constructor.
     */
    public static PalAnimRequestPayload of(String layer, String animName) {
        return new PalAnimRequestPayload(layer, animName);
    }
}
