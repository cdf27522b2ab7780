// Stand-in for Minecraft's AbstractContainerMenu: only what this mod calls, with plain behaviour.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
