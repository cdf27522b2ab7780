/*
 * Loot-table data generator for the mod's blocks. The ruby ore table is built from RUBY, and the
 * list of known blocks is collected from the ModBlocks fields by reflection.
 */
package com.sytadex.fyrositems.datagen;

import com.sytadex.fyrositems.block.ModBlocks;
import com.sytadex.fyrositems.item.ModItems;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        this.m_246481_(ModBlocks.RUBY_ORE,
                (block) -> m_246109_(ModBlocks.RUBY_ORE, ModItems.RUBY));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        ArrayList<Block> blocks = new ArrayList<>();
        Field[] fields = ModBlocks.class.getFields();
        try {
            for (Field field : fields) {
                Object obj = field.get(null);
                if (obj instanceof Block)
                    blocks.add((Block) obj);
            }
        }
        catch (IllegalAccessException e) {
            // A public non-static field would make get(null) throw NullPointerException instead of
            // reaching this handler.
            throw new RuntimeException(e);
        }
        return blocks;
    }
}
