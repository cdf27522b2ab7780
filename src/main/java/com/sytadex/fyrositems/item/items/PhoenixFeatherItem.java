/*
 * Declares a plain item registered as phoenix_feather, with an empty description and default
 * properties.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.world.item.Item;

public class PhoenixFeatherItem extends ItemGeneric {

    public PhoenixFeatherItem() {
        super("phoenix_feather", "", false, new Item.Properties());
    }
}
