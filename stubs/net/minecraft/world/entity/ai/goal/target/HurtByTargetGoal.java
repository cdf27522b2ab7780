// Stand-in for Minecraft's HurtByTargetGoal: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {}

    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) { return this; }
}
