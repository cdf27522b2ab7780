// Stand-in for Minecraft's Rarity: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

public enum Rarity { UNCOMMON, RARE, EPIC }
