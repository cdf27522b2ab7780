// Stand-in for Minecraft's BlockLootSubProvider: only what this mod calls, with plain behaviour.
package net.minecraft.data.loot;

import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final String ORE_DROP = "[{'rolls':1,'entries':[{'type':'minecraft:alternatives','children':["
            + "{'type':'minecraft:item','name':'%s','conditions':[{'condition':'minecraft:match_tool','predicate':"
            + "{'enchantments':[{'enchantment':'minecraft:silk_touch','levels':{'min':1}}]}}]},"
            + "{'type':'minecraft:item','name':'%s','functions':[{'function':'minecraft:apply_bonus',"
            + "'enchantment':'minecraft:fortune','formula':'minecraft:ore_drops'},{'function':'minecraft:explosion_decay'}]}]}]}]";
    private final Map<Block, LootTable.Builder> tables = new LinkedHashMap<>();

    /**
     * Both arguments are ignored here, while Minecraft uses them when building tables.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() { return tables.keySet(); }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { tables.put(block, factory.apply(block)); }

    protected LootTable.Builder m_246109_(Block block, Item item) {
        String json = String.format(ORE_DROP, ForgeRegistries.BLOCKS.getKey(block), ForgeRegistries.ITEMS.getKey(item));
        return new LootTable.Builder(JsonParser.parseString(json.replace('\'', '"')).getAsJsonArray());
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Only blocks that were given a table are visited, so a block with no table passes
        // silently, while Minecraft fails generation for it.
        for (Block block : getKnownBlocks()) {
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
            output.accept(new ResourceLocation(key.getNamespace(), "blocks/" + key.m_135815_()), tables.get(block));
        }
    }
}
