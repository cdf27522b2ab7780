/*
 * Subscribes on the mod event bus and registers every public ModItems field declared as Item (or a
 * subtype) whose value is an Item, under the fyrositems namespace. The name comes from ICustomItem
 * or ItemGeneric, with the lower-cased field name as fallback. Each item is then registered
 * through its own callback on the same event.
 */
package com.sytadex.fyrositems.item;

import com.sytadex.fyrositems.item.items.generic.ICustomItem;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "fyrositems", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemsRegistrar {
        @SubscribeEvent
        public static void registerItems(RegisterEvent event) {
            // RegisterEvent is posted once per registry; returning early means items are only
            // handled during the item-registry pass.
            if (!event.getRegistryKey().equals(ForgeRegistries.Keys.ITEMS))
                return;

            try {
                for (Field field : ModItems.class.getFields()) {
                    // Filters on the declared field type before reading, so non-Item fields are
                    // never read.
                    if (Item.class.isAssignableFrom(field.getType())) {
                        Object obj = field.get(null);
                        if (obj instanceof Item item) {
                            String name = null;

                            // ICustomItem is checked before ItemGeneric, so an item that is both
                            // takes its name from the interface.
                            if (item instanceof ICustomItem iCustomItem) {
                                name = iCustomItem.getName();
                            } else if (item instanceof ItemGeneric itemGeneric) {
                                name = itemGeneric.getName();
                            }

                            // Fall back to the field name when the item has no name of its own
                            if (name == null || name.isEmpty()) {
                                // For example, a field IRON_ROD whose item reports no name becomes
                                // fyrositems:iron_rod.
                                name = field.getName().toLowerCase();
                            }

                            // Copied to a local that is never reassigned, because the lambda below
                            // cannot capture name, which is assigned more than once.
                            String finalName = name;
                            event.register(ForgeRegistries.Keys.ITEMS,
                                    helper -> helper.register(new ResourceLocation("fyrositems", finalName), item));
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as an access error or a null value from a reflective read,
                // aborts registration with the cause attached.
                throw new RuntimeException("Failed to register items", e);
            }
        }
    }
