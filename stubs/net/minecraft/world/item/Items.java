// Stand-in for Minecraft's Items: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = reg("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
    /**
     * Glass and the other solid blocks here are plain items, so using one places nothing; in
     * Minecraft they are block items.
     */
    public static final Item f_41904_ = reg("glass", new Item(new Item.Properties()));
    public static final Item f_41912_ = reg("gold_block", new Item(new Item.Properties()));
    public static final Item f_41913_ = reg("iron_block", new Item(new Item.Properties()));
    public static final Item f_41936_ = reg("green_wool", new Item(new Item.Properties()));
    public static final Item f_41959_ = reg("diamond_block", new Item(new Item.Properties()));
    public static final Item f_41999_ = reg("obsidian", new Item(new Item.Properties()));
    public static final Item f_42009_ = reg("chest", new BlockItem(Blocks.f_50087_, new Item.Properties()));
    public static final Item f_42108_ = reg("ender_chest", new Item(new Item.Properties()));
    public static final Item f_42146_ = reg("anvil", new Item(new Item.Properties()));
    public static final Item f_42192_ = reg("packed_ice", new Item(new Item.Properties()));
    public static final Item f_42206_ = reg("sunflower", new Item(new Item.Properties()));
    public static final Item f_42354_ = reg("hay_block", new Item(new Item.Properties()));
    public static final Item f_42398_ = reg("stick", new Item(new Item.Properties()));
    public static final Item f_42402_ = reg("feather", new Item(new Item.Properties()));
    public static final Item f_42403_ = reg("gunpowder", new Item(new Item.Properties()));
    public static final Item f_42404_ = reg("wheat_seeds", new BlockItem(Blocks.f_50092_, new Item.Properties()));
    public static final Item f_42414_ = reg("charcoal", new Item(new Item.Properties()));
    public static final Item f_42415_ = reg("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = reg("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_42418_ = reg("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42430_ = reg("golden_sword", new SwordItem(Tiers.GOLD, 3, -2.4F, new Item.Properties()));
    /**
     * No nutrition, saturation or effect is set for either golden apple here, while Minecraft's
     * have all three.
     */
    public static final Item f_42436_ = reg("golden_apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38767_())));
    public static final Item f_42437_ = reg("enchanted_golden_apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38767_())));
    /**
     * Both buckets are plain items here: water cannot be poured, milk clears no effects, and no
     * empty bucket remains.
     */
    public static final Item f_42447_ = reg("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42454_ = reg("leather", new Item(new Item.Properties()));
    public static final Item f_42455_ = reg("milk_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42496_ = reg("green_dye", new Item(new Item.Properties()));
    public static final Item f_42498_ = reg("black_dye", new Item(new Item.Properties()));
    public static final Item f_42499_ = reg("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item f_42500_ = reg("bone", new Item(new Item.Properties()));
    public static final Item f_42501_ = reg("sugar", new Item(new Item.Properties()));
    public static final Item f_42517_ = reg("book", new Item(new Item.Properties()));
    public static final Item f_42524_ = reg("clock", new Item(new Item.Properties()));
    public static final Item f_42545_ = reg("ender_eye", new Item(new Item.Properties()));
    public static final Item f_42580_ = reg("cooked_beef", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38767_())));
    public static final Item f_42583_ = reg("rotten_flesh", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.1F).m_38767_())));
    /**
     * Ender pearls are plain items here and cannot be thrown.
     */
    public static final Item f_42584_ = reg("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42585_ = reg("blaze_rod", new Item(new Item.Properties()));
    public static final Item f_42589_ = reg("potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42590_ = reg("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42591_ = reg("spider_eye", new Item(new Item.Properties()));
    public static final Item f_42613_ = reg("fire_charge", new Item(new Item.Properties()));
    public static final Item f_42616_ = reg("emerald", new Item(new Item.Properties()));
    /**
     * Carrots and potatoes carry no food properties here, though in Minecraft they can be eaten.
     */
    public static final Item f_42619_ = reg("carrot", new BlockItem(Blocks.f_50249_, new Item.Properties()));
    public static final Item f_42620_ = reg("potato", new BlockItem(Blocks.f_50250_, new Item.Properties()));
    public static final Item f_42648_ = reg("rabbit_foot", new Item(new Item.Properties()));
    public static final Item f_42655_ = reg("lead", new Item(new Item.Properties()));
    public static final Item f_42686_ = reg("nether_star", new Item(new Item.Properties()));
    public static final Item f_42714_ = reg("phantom_membrane", new Item(new Item.Properties()));
    public static final Item f_42716_ = reg("heart_of_the_sea", new Item(new Item.Properties()));
    public static final Item f_42717_ = reg("crossbow", new Item(new Item.Properties().m_41503_(465)));
    public static final Item f_42740_ = reg("shield", new Item(new Item.Properties().m_41503_(336)));
    public static final Item f_42747_ = reg("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42754_ = reg("chorus_fruit", new Item(new Item.Properties()));

    private static Item reg(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
