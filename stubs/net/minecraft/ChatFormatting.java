// Stand-in for Minecraft's ChatFormatting: only what this mod calls, with plain behaviour.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA, DARK_GRAY, DARK_GREEN, DARK_PURPLE, GOLD, AQUA, RED
}
