// Stand-in for Minecraft's Attribute: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public final String name;
    private final double defaultValue;

    protected Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public double m_22082_() { return defaultValue; }

    public double sanitize(double value) { return value; }
}
