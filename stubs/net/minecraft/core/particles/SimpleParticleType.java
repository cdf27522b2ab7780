// Stand-in for Minecraft's SimpleParticleType: only what this mod calls, with plain behaviour.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    public final String name;

    public SimpleParticleType(String name) { this.name = name; }

    public String toString() { return name; }
}
