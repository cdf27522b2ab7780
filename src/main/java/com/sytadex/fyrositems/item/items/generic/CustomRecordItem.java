/*
 * Extends RecordItem with a name exposed through ICustomItem.getName; the comparator value, sound
 * supplier, properties and length in ticks are passed unchanged to RecordItem's constructor.
 */
package com.sytadex.fyrositems.item.items.generic;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;

public class CustomRecordItem extends RecordItem implements ICustomItem
{
    private final String name;

    public CustomRecordItem(String name, int pComparatorValue, Supplier<SoundEvent> pSound, Item.Properties pProperties, int pLengthInTicks) {
        super(pComparatorValue, pSound, pProperties, pLengthInTicks);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
