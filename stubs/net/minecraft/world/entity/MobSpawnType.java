// Stand-in for Minecraft's MobSpawnType: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL }
