/*
 * Holds the mod's block instances as public static fields, which BlockRegistrar and
 * ModBlockLootTables find by reflection.
 */
package com.sytadex.fyrositems.block;

import com.sytadex.fyrositems.block.generic.ExpBlockGeneric;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class ModBlocks {
    /**
     * Registered as fyrositems:ruby_ore; the UniformInt built from 2 and 8 becomes the experience
     * provider of ExpBlockGeneric.
     */
    public static final Block RUBY_ORE = new ExpBlockGeneric(
            "ruby_ore",
            BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283947_)
                    .m_60913_(3.0F, 3.0F)
                    .m_60999_(),
            UniformInt.m_146622_(2, 8));
}
