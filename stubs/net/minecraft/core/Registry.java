// Stand-in for Minecraft's Registry: only what this mod calls, with plain behaviour.
package net.minecraft.core;

public interface Registry<T> {
}
