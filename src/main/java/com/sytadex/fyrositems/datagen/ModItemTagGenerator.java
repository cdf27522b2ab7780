/*
 * Item-tag data generator that adds LETTERS_OF_THE_ALPHABET_DISC to two ItemTags constants under
 * the mod's namespace.
 */
package com.sytadex.fyrositems.datagen;

import com.sytadex.fyrositems.FyrosItemsMod;
import com.sytadex.fyrositems.item.ModItems;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(PackOutput packOutput,
                               CompletableFuture<HolderLookup.Provider> holderLookup,
                               CompletableFuture<TagsProvider.TagLookup<Block>> tagLookupBlock,
                               @Nullable ExistingFileHelper fileHelper) {
        // The block tag lookup is passed on to ItemTagsProvider, which needs it when block tags
        // are copied into item tags; the tags below add the item directly.
        super(packOutput, holderLookup, tagLookupBlock, FyrosItemsMod.MODID, fileHelper);
    }

    /**
     * Each statement calls m_255245_ with the disc on the result of m_206424_ for one ItemTags
     * constant, so the disc goes to both ItemTags.f_13158_ and ItemTags.f_13159_.
     */
    protected void m_6577_(HolderLookup.Provider provider) {
        this.m_206424_(ItemTags.f_13158_).m_255245_(ModItems.LETTERS_OF_THE_ALPHABET_DISC);
        this.m_206424_(ItemTags.f_13159_).m_255245_(ModItems.LETTERS_OF_THE_ALPHABET_DISC);
    }
}
