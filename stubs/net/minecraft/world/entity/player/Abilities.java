// Stand-in for Minecraft's Abilities: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_, f_35936_, f_35937_;
}
