// Stand-in for Minecraft's BlockTags: only what this mod calls, with plain behaviour.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    private static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.createRegistryKey(new ResourceLocation("block"));
    public static final TagKey<Block> f_13076_ = new TagKey<>(BLOCK, new ResourceLocation("fire"));
    public static final TagKey<Block> f_144282_ = new TagKey<>(BLOCK, new ResourceLocation("mineable/pickaxe"));
    public static final TagKey<Block> f_144283_ = new TagKey<>(BLOCK, new ResourceLocation("mineable/shovel"));
}
