// Stand-in for Minecraft's TamableAnimal: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob implements OwnableEntity {
    public UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    /**
     * Tame here means an owner is set, whereas the game keeps a separate tame flag.
     */
    public boolean m_21824_() { return owner != null; }

    public UUID m_21805_() { return owner; }

    public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(owner); }

    protected void saveData(CompoundTag tag) {
        super.saveData(tag);
        if (owner != null) tag.m_128362_("Owner", owner);
    }

    protected void loadData(CompoundTag tag) {
        super.loadData(tag);
        if (tag.m_128441_("Owner")) owner = tag.m_128342_("Owner");
    }
}
