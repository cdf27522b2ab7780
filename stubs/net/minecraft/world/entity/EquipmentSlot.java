// Stand-in for Minecraft's EquipmentSlot: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
