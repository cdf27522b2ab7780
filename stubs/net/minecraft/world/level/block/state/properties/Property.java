// Stand-in for Minecraft's Property: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    public final String name;

    public Property(String name) { this.name = name; }

    public static Property<Integer> ofInts(String name, int min, int max) { return new Property<>(name); }

    public static Property<Boolean> ofBoolean(String name) { return new Property<>(name); }

    public String toString() { return name; }
}
