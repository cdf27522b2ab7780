// Stand-in for Minecraft's ItemTagsProvider: only what this mod calls, with plain behaviour.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup,
                            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper helper) {
        // Ignores blockTags, modId and helper, which the Forge class keeps for copying block tags
        // and checking referenced files.
        super(output, "tags/items", ForgeRegistries.ITEMS::getKey, lookup);
    }
}
