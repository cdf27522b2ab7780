// Stand-in for Minecraft's Vec2: only what this mod calls, with plain behaviour.
package net.minecraft.world.phys;

public class Vec2 {
    public Vec2(float x, float y) {}
}
