/*
 * Wraps ArmorItem so armor pieces carry a name string reported through ICustomItem.getName,
 * leaving all armor behaviour to ArmorItem.
 */
package com.sytadex.fyrositems.item.items.generic;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class ArmorItemGeneric extends ArmorItem implements ICustomItem
{
    private final String name;
    public ArmorItemGeneric(String name, ArmorMaterial armorMaterial, Type type, Item.Properties properties)
    {
        super(armorMaterial, type, properties);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
