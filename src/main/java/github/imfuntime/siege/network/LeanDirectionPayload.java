/*
 * Client-to-server packet carrying a lean direction, written as the enum's ordinal in one int and
 * read back through directionOf.
 */
package github.imfuntime.siege.network;

import github.imfuntime.siege.lean.LeanDirection;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record LeanDirectionPayload(LeanDirection direction) implements class_8710 {

    public static final class_8710.class_9154<LeanDirectionPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("siege", "lean"));

    /**
     * Wire values follow declaration order, NONE 0, LEFT 1, RIGHT 2, so reordering the enum
     * changes what each number means.
     */
    public static final class_9139<class_9129, LeanDirectionPayload> CODEC =
        class_9139.method_56434(
            class_9135.field_49675,
            p -> p.direction().ordinal(), // encode enum as int
            ord -> new LeanDirectionPayload(directionOf(ord))
        );

    /**
     * Turns a received number back into a direction; anything out of range, such as -1 or 3,
     * becomes NONE instead of throwing.
     */
    private static LeanDirection directionOf(int ord) {
        LeanDirection[] values = LeanDirection.values();
        if (ord < 0 || ord >= values.length) {
            return LeanDirection.NONE;
        }
        return values[ord];
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
