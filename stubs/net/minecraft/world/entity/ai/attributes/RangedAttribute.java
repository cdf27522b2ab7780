// Stand-in for Minecraft's RangedAttribute: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min, max;

    public RangedAttribute(String name, double defaultValue, double min, double max) {
        super(name, defaultValue);
        this.min = min;
        this.max = max;
    }

    public double sanitize(double value) { return Math.max(min, Math.min(max, value)); }
}
