// Stand-in for Minecraft's AgeableMob: only what this mod calls, with plain behaviour. f_146733_ is public here; in the game the mod's access transformer opens it.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    public int f_146733_;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public boolean m_6162_() { return f_146733_ < 0; }

    public void m_146762_(int age) { f_146733_ = age; }

    public void m_8119_() {
        super.m_8119_();
        if (f_146733_ < 0) f_146733_++;
        else if (f_146733_ > 0) f_146733_--;
    }

    protected void saveData(CompoundTag tag) {
        super.saveData(tag);
        tag.m_128405_("Age", f_146733_);
    }

    protected void loadData(CompoundTag tag) {
        super.loadData(tag);
        f_146733_ = tag.m_128451_("Age");
    }
}
