/*
 * Server-to-client packet telling each receiving client which player should play which animation
 * on which body layer.
 */
package github.imfuntime.siege.network;

import github.imfuntime.siege.registry.ModCodecs;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PalAnimPayload(UUID playerUuid, String layer, String animName) implements class_8710 {

    public static final class_8710.class_9154<PalAnimPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("siege", "pal_anim_sync"));

    /**
     * Fields are written and read in this order: UUID, layer, animation name; changing the order
     * breaks packets between sides.
     */
    public static final class_9139<class_9129, PalAnimPayload> CODEC =
        class_9139.method_56436(
            ModCodecs.UUID,
            PalAnimPayload::playerUuid,
            class_9135.field_48554,
            PalAnimPayload::layer,
            class_9135.field_48554,
            PalAnimPayload::animName,
            PalAnimPayload::new
        );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
