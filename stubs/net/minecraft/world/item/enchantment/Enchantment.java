// Stand-in for Minecraft's Enchantment: only what this mod calls, with plain behaviour.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Enchantment {
    public static final Map<ResourceLocation, Enchantment> BY_ID = new HashMap<>();
    public final ResourceLocation id;
    public final Predicate<Item> category;

    public Enchantment(ResourceLocation id, Predicate<Item> category) {
        this.id = id;
        this.category = category;
        // Registers itself by id here; Minecraft registers enchantments through its registry.
        BY_ID.put(id, this);
    }

    public String toString() { return id.toString(); }
}
