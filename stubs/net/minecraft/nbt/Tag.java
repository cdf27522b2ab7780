// Stand-in for Minecraft's Tag: only what this mod calls, with plain behaviour.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
