// Stand-in for Minecraft's Mob: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected int f_21364_;
    public boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() {}

    public void m_21557_(boolean noAi) {}

    public void m_21441_(BlockPathTypes type, float malus) {}

    public boolean m_5912_() { return aggressive; }

    protected SoundEvent m_7515_() { return null; }

    public void m_8032_() {
        SoundEvent s = m_7515_();
        if (s != null) m_5496_(s, 1.0F, 1.0F);
    }

    /**
     * This only asks whether the block below collides; the game also lets spawner spawns through
     * and asks the block whether this type may spawn on it.
     */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return level.m_8055_(pos.m_121945_(Direction.DOWN)).hasCollision();
    }
}
