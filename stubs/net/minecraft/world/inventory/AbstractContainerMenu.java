// Stand-in for Minecraft's AbstractContainerMenu: only what this mod calls, with plain behaviour.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public final int containerId;

    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }
}
