// Stand-in for Minecraft's MobCategory: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }
