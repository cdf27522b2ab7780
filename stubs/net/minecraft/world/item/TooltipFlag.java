// Stand-in for Minecraft's TooltipFlag: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = new TooltipFlag() {};
}
