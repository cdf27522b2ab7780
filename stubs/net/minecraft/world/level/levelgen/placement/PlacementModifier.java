// Stand-in for Minecraft's PlacementModifier: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
