/*
 * Registers the mod's data providers with the data generator when Forge fires GatherDataEvent on
 * the mod bus. Each provider is gated by the event's server or client flag, so server data
 * (recipes, block loot tables, item tags) and client assets (block states, item models) can be
 * generated separately, all written through the same PackOutput.
 */
package com.sytadex.fyrositems.datagen;

import com.sytadex.fyrositems.FyrosItemsMod;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FyrosItemsMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper helper = event.getExistingFileHelper();
        generator.addProvider(event.includeServer(), new ModRecipeProvider(output, helper));
        // Set.of() names no table ids for the provider to require; block loot comes from one
        // sub-provider built by ModBlockLootTables::new under the f_81421_ parameter set.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, helper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, helper));
        // The parent tag lookup is wrapped in an already-completed future, so this provider never
        // waits on another provider's output.
        generator.addProvider(event.includeServer(), new ModItemTagGenerator(output, event.getLookupProvider(),
                CompletableFuture.completedFuture(TagsProvider.TagLookup.m_274566_()), helper));
    }
}
