// Stand-in for Minecraft's MobType: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType(), f_21641_ = new MobType();
}
