// Stand-in for Minecraft's ItemPredicate: only what this mod calls, with plain behaviour.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    public final List<Item> items;

    private ItemPredicate(List<Item> items) { this.items = items; }

    public static class Builder {
        private final List<Item> items = new ArrayList<>();

        public static Builder m_45068_() { return new Builder(); }

        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) this.items.add(item.m_5456_());
            return this;
        }

        public ItemPredicate m_45077_() { return new ItemPredicate(List.copyOf(items)); }
    }
}
