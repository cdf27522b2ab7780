// Stand-in for Minecraft's ItemTags: only what this mod calls, with plain behaviour.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    private static final ResourceKey<Registry<Item>> ITEM = ResourceKey.createRegistryKey(new ResourceLocation("item"));
    public static final TagKey<Item> f_13158_ = new TagKey<>(ITEM, new ResourceLocation("music_discs"));
    public static final TagKey<Item> f_13159_ = new TagKey<>(ITEM, new ResourceLocation("creeper_drop_music_discs"));
}
