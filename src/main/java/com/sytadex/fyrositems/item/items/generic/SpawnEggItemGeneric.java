/*
 * Adds a name string, reported through getName, to Forge's spawn egg item; the entity type
 * supplier, the two colours and the properties are passed unchanged to ForgeSpawnEggItem. Because
 * the type arrives as a Supplier, it can be resolved after this item is constructed.
 */
package com.sytadex.fyrositems.item.items.generic;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class SpawnEggItemGeneric extends ForgeSpawnEggItem implements ICustomItem
{
    private final String name;

    public SpawnEggItemGeneric(String name, Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props)
    {
        super(type, backgroundColor, highlightColor, props);
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }
}
