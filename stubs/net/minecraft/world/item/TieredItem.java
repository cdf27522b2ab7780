// Stand-in for Minecraft's TieredItem: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

public class TieredItem extends Item {
    protected final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    public int getEnchantmentValue(ItemStack stack) { return tier.m_6601_(); }
}
