// Stand-in for Minecraft's UseAnim: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT }
