// Stand-in for Minecraft's TagKey: only what this mod calls, with plain behaviour.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    public final ResourceLocation location;
    public final Set<T> contents = new HashSet<>();

    public TagKey(ResourceLocation location) { this.location = location; }

    public String toString() { return "#" + location; }
}
