// Stand-in for Minecraft's TieredItem: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
    }
}
