// Stand-in for Minecraft's MerchantOffer: only what this mod calls, with plain behaviour.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack result;

    public MerchantOffer(ItemStack costA, ItemStack result) { this.result = result; }

    public ItemStack m_45368_() { return result; }
}
