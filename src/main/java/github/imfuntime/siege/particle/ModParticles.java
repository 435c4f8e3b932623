/*
 * Creates one particle type under the "siege" namespace when the class is first loaded; calling
 * registerParticles from startup forces that load and logs it.
 */
package github.imfuntime.siege.particle;

import github.imfuntime.siege.Siege;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    /**
     * Built with FabricParticleTypes.simple(true), a particle type that carries no extra
     * parameters.
     */
    public static final class_2400 FIREFLY_PARTICLE = registerParticle("firefly_particle",
            FabricParticleTypes.simple(true));

    private static class_2400 registerParticle(String name, class_2400 particleType) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("siege", name),
                particleType);
    }

    public static void registerParticles() {
        Siege.LOGGER.info("Registering Particles for siege");
    }
}
