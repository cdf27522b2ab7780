// Stand-in for Minecraft's FeatureFlagSet: only what this mod calls, with plain behaviour.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
