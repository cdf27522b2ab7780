// Stand-in for Minecraft's DamageType: only what this mod calls, with plain behaviour.
package net.minecraft.world.damagesource;

public class DamageType {
}
