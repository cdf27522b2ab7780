// Stand-in for Minecraft's ParticleTypes: only what this mod calls, with plain behaviour.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:f_123744_");
    public static final SimpleParticleType f_123783_ = new SimpleParticleType("minecraft:f_123783_");
    public static final SimpleParticleType f_175830_ = new SimpleParticleType("minecraft:f_175830_");
}
