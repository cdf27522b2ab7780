/*
 * Declares the amulet_of_sight item and a helper that reports, as 0 or 1, how open the amulet is
 * for a given entity.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SightAmuletItem extends ItemGeneric {
    public SightAmuletItem() {
        super("amulet_of_sight", "Grants you the sight of the gods", false, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    /**
     * Gives 1 only when m_6047_ is true and the item of m_21205_ is ModItems.AMULET_OF_SIGHT, and
     * 0 otherwise, with nothing in between.
     */
    public static float getAmuletOpenness(LivingEntity entity) {
        return entity.m_6047_() && entity.m_21205_().m_41720_() == ModItems.AMULET_OF_SIGHT ? 1.f : 0.f;
    }
}
