// Stand-in for Minecraft's ZombieVillager: only what this mod calls, with plain behaviour. f_34365_ is public here; in the game the mod's access transformer opens it.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

public class ZombieVillager extends Zombie {
    public int f_34365_;
    private boolean converting;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }

    public boolean m_34408_() { return converting; }

    public void startConverting(int ticks) {
        converting = true;
        f_34365_ = ticks;
    }

    public void m_8119_() {
        super.m_8119_();
        if (!converting || m_9236_().f_46443_ || --f_34365_ > 0 || !m_6084_()) return;
        Villager villager = EntityType.VILLAGER.m_20615_(m_9236_());
        villager.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
        m_146870_();
        m_9236_().m_7967_(villager);
    }
}
