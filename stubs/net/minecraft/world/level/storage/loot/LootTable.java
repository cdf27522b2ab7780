// Stand-in for Minecraft's LootTable: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;

public class LootTable {
    public record Builder(JsonArray pools) {
    }
}
