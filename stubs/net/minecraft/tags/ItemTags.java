// Stand-in for Minecraft's ItemTags: only what this mod calls, with plain behaviour.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13158_ = new TagKey<>(new ResourceLocation("music_discs"));
    public static final TagKey<Item> f_13159_ = new TagKey<>(new ResourceLocation("creeper_drop_music_discs"));
}
