// Stand-in for Minecraft's CommandSource: only what this mod calls, with plain behaviour.
package net.minecraft.commands;

public interface CommandSource {
}
