/*
 * Defines a stream codec for UUID values: encode hands the UUID to the buffer's writer and decode
 * reads it back, so both ends must use this same pair.
 */
package github.imfuntime.siege.registry;

import java.util.UUID;

import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModCodecs {
    public static final class_9139<class_9129, UUID> UUID = new class_9139<>() {
        @Override
        public UUID decode(class_9129 buf) {
            return buf.method_10790();
        }

        @Override
        public void encode(class_9129 buf, UUID value) {
            buf.method_10797(value);
        }
    };
}
