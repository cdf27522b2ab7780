// Stand-in for Minecraft's UniformInt: only what this mod calls, with plain behaviour.
package net.minecraft.util.valueproviders;

public class UniformInt extends IntProvider {
    public static UniformInt m_146622_(int min, int max) { return new UniformInt(); }
}
