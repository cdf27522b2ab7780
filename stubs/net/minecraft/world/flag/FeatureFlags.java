// Stand-in for Minecraft's FeatureFlags: only what this mod calls, with plain behaviour.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}
