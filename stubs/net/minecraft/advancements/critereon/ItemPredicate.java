// Stand-in for Minecraft's ItemPredicate: only what this mod calls, with plain behaviour.
package net.minecraft.advancements.critereon;

import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    public static class Builder {
        public static Builder m_45068_() { return new Builder(); }

        public Builder m_151445_(ItemLike... items) { return this; }

        public ItemPredicate m_45077_() { return new ItemPredicate(); }
    }
}
