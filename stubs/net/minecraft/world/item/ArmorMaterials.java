// Stand-in for Minecraft's ArmorMaterials: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

import net.minecraft.util.StringRepresentable;

public enum ArmorMaterials implements StringRepresentable {
}
