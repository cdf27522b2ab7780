// Stand-in for Minecraft's MapColor: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283947_ = new MapColor();
}
