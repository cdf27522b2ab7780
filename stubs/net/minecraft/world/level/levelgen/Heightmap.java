// Stand-in for Minecraft's Heightmap: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { WORLD_SURFACE }
}
