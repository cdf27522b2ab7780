// Stand-in for Minecraft's ItemEntity: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    /**
     * Leaves the item at rest, unlike the game, whose constructor gives it a small random sideways
     * and upward motion.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        m_20343_(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }

    public ItemEntity m_32066_() {
        ItemEntity copy = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), item.m_41777_());
        copy.m_20256_(m_20184_());
        return copy;
    }
}
