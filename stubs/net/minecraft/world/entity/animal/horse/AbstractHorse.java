// Stand-in for Minecraft's AbstractHorse: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class AbstractHorse extends AgeableMob implements OwnableEntity {
    public UUID owner;

    public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

    public UUID m_21805_() { return owner; }

    public double m_30626_() { return m_21051_(Attributes.f_22288_).value(); }

    /**
     * Saves only the owner, unlike the game's horse, which also saves taming, temper and its
     * saddle.
     */
    protected void saveData(CompoundTag tag) {
        super.saveData(tag);
        if (owner != null) tag.m_128362_("Owner", owner);
    }

    protected void loadData(CompoundTag tag) {
        super.loadData(tag);
        if (tag.m_128441_("Owner")) owner = tag.m_128342_("Owner");
    }
}
