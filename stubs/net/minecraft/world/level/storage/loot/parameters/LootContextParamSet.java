// Stand-in for Minecraft's LootContextParamSet: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
