/*
 * Registers the ItemGeneric and ICustomItem instances held in ModItems' public fields into the
 * Forge item registry under the fyrositems namespace. It reads each public field reflectively as a
 * static value and registers it under the item's own name. It skips values of other types and
 * items whose name is null. No subscription annotation is present, so registerItems only runs when
 * some caller passes it a RegisterEvent.
 */
package com.sytadex.fyrositems.item;

import com.sytadex.fyrositems.item.items.generic.ICustomItem;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ItemRegistrar {
    public static void registerItems(RegisterEvent event) {
        // RegisterEvent.register runs the callback only when the event is for the given registry
        // key, so this method can be handed every RegisterEvent.
        event.register(ForgeRegistries.Keys.ITEMS, helper -> {
            try {
                for (Field field : ModItems.class.getFields()) {
                    Object obj = field.get(null);
                    // ItemGeneric is tested first, so an object that is also an ICustomItem is
                    // registered once, through this branch.
                    if (obj instanceof ItemGeneric itemGeneric) {
                        if (itemGeneric.getName() != null)
                            helper.register(new ResourceLocation("fyrositems", itemGeneric.getName()), itemGeneric);
                    } else if (obj instanceof ICustomItem iCustomItem) {
                        // ICustomItem is cast to Item for registration, so an implementation that
                        // is not an Item would fail with a ClassCastException here.
                        if (iCustomItem.getName() != null)
                            helper.register(new ResourceLocation("fyrositems", iCustomItem.getName()), (Item) iCustomItem);
                    }
                }
            } catch (IllegalAccessException e) {
                // Wrapped unchecked so the registration callback can propagate it.
                throw new RuntimeException(e);
            }
        });
    }
}
