// Stand-in for Minecraft's Mth: only what this mod calls, with plain behaviour.
package net.minecraft.util;

public class Mth {
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }

    public static int m_14165_(double value) { return (int) Math.ceil(value); }
}
