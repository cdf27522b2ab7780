// Stand-in for Minecraft's Property: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public static Property<Integer> ofInts(String name, int min, int max) { return new Property<>(name, IntStream.rangeClosed(min, max).boxed().toList()); }

    public static Property<Boolean> ofBoolean(String name) { return new Property<>(name, List.of(true, false)); }

    public String toString() { return name; }
}
