// Stand-in for Minecraft's IntProvider: only what this mod calls, with plain behaviour.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
