/*
 * Generates the blockstate and model files for ModBlocks.RUBY_ORE: a cube model with one texture
 * on all faces, plus an item model that reuses it.
 */
package com.sytadex.fyrositems.datagen;

import com.sytadex.fyrositems.FyrosItemsMod;
import com.sytadex.fyrositems.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, FyrosItemsMod.MODID, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        this.blockWithItem(ModBlocks.RUBY_ORE);
    }

    /**
     * simpleBlockWithItem writes the blockstate and the block-item model together, both pointing
     * at the cubeAll model.
     */
    private void blockWithItem(Block block) {
        simpleBlockWithItem(block, cubeAll(block));
    }
}
