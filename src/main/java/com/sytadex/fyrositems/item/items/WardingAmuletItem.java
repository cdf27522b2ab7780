/*
 * Declares a rare, single-stack item whose only added behaviour is the ItemGeneric tooltip
 * description, with foil off.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WardingAmuletItem extends ItemGeneric
{
    public WardingAmuletItem() {
        super("amulet_of_warding", "Force Push the monsters away!", false, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }
}
