// Stand-in for Minecraft's Zombie: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }

    /**
     * Always converts a villager, unlike the game, which does so only on Hard, or half the time on
     * Normal.
     */
    public boolean m_214076_(ServerLevel level, LivingEntity killed) {
        if (!(killed instanceof Villager villager)) return true;
        ZombieVillager zombie = EntityType.ZOMBIE_VILLAGER.m_20615_(level);
        zombie.m_7678_(villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), villager.m_146908_(), villager.m_146909_());
        villager.m_146870_();
        level.m_7967_(zombie);
        return false;
    }
}
