/*
 * Packet with no fields under the siege:observation id; its codec is built around one prebuilt
 * instance, so no data is written and only the packet's arrival carries meaning.
 */
package github.imfuntime.siege.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ObservationPayload() implements class_8710 {

    public static final class_8710.class_9154<ObservationPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("siege", "observation"));

    public static final class_9139<class_9129, ObservationPayload> CODEC =
        class_9139.method_56431(new ObservationPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
