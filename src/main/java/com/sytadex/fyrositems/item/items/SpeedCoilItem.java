/*
 * Declares the speed_coil item as an EPIC ItemGeneric whose behaviour comes from ISpeedUpCoil,
 * ICoilItem and any code that checks for them; it adds nothing beyond its constructor.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ICoilItem;
import com.sytadex.fyrositems.item.items.generic.ISpeedUpCoil;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpeedCoilItem extends ItemGeneric implements ISpeedUpCoil, ICoilItem {
	
	public SpeedCoilItem() {
		super("speed_coil", "Gotta go fast!", false, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC).m_41487_(1));
	}


}
