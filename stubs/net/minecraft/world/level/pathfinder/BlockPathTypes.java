// Stand-in for Minecraft's BlockPathTypes: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { LAVA }
