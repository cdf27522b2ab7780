// Stand-in for Minecraft's Blocks: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50069_ = reg("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F).m_60999_()), BlockTags.f_144282_);
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_284310_().m_60913_(0.6F, 0.6F)), BlockTags.f_144283_);
    public static final Block f_50493_ = reg("dirt", new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F)), BlockTags.f_144283_);
    public static final Block f_50093_ = reg("farmland", new Block(Properties.m_284310_().m_60913_(0.6F, 0.6F)), BlockTags.f_144283_);
    /**
     * Water is a plain block here, not Minecraft's liquid block, so it has no fluid state and
     * never flows.
     */
    public static final Block f_49990_ = reg("water", new Block(Properties.m_284310_().m_60910_().m_60913_(100.0F, 100.0F)));
    public static final Block f_50037_ = reg("seagrass", new Block(Properties.m_284310_().m_60910_()));
    /**
     * Fire is a plain block here too, so it never spreads or burns out.
     */
    public static final Block f_50083_ = reg("fire", new Block(Properties.m_284310_().m_60910_()), BlockTags.f_13076_);
    public static final Block f_50092_ = reg("wheat", new CropBlock(Properties.m_284310_().m_60910_(), () -> Items.f_42404_));
    public static final Block f_50249_ = reg("carrots", new CropBlock(Properties.m_284310_().m_60910_(), () -> Items.f_42619_));
    public static final Block f_50250_ = reg("potatoes", new CropBlock(Properties.m_284310_().m_60910_(), () -> Items.f_42620_));
    public static final Block f_50578_ = reg("turtle_egg", new TurtleEggBlock(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
    public static final Block f_50087_ = reg("chest", new ChestBlock(Properties.m_284310_().m_60913_(2.5F, 2.5F)));
    public static final Block f_50142_ = reg("nether_portal", new Block(Properties.m_284310_().m_60910_().m_60913_(-1.0F, 0.0F)));

    @SafeVarargs
    private static Block reg(String id, Block block, TagKey<Block>... tags) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        for (TagKey<Block> tag : tags) tag.contents.add(block);
        return block;
    }
}
