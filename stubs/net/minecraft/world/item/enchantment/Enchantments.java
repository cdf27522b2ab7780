// Stand-in for Minecraft's Enchantments: only what this mod calls, with plain behaviour.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public class Enchantments {
    public static final Enchantment f_44977_ = reg("sharpness", i -> i instanceof SwordItem);
    public static final Enchantment f_44982_ = reg("looting", i -> i instanceof SwordItem);
    /**
     * Minecraft's category for Efficiency and Silk Touch covers every digging tool, not just hoes.
     */
    public static final Enchantment f_44984_ = reg("efficiency", i -> i instanceof HoeItem);
    public static final Enchantment f_44985_ = reg("silk_touch", i -> i instanceof HoeItem);
    public static final Enchantment f_44986_ = reg("unbreaking", i -> new ItemStack(i).m_41763_());

    private static Enchantment reg(String id, Predicate<Item> category) { return new Enchantment(new ResourceLocation(id), category); }
}
