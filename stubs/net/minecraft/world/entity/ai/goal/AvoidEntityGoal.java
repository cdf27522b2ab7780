// Stand-in for Minecraft's AvoidEntityGoal: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final Predicate<LivingEntity> predicate;
    public T toAvoid;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        predicate = avoidPredicate.and(predicateOnAvoidEntity);
    }

    /**
     * Returns true whenever a matching entity is in range, unlike the game, which also needs a
     * flee position and a path away from it.
     */
    public boolean canUse() {
        toAvoid = null;
        double best = maxDist * maxDist;
        for (T e : mob.m_9236_().m_6443_(avoidClass, mob.m_20191_().m_82377_(maxDist, 3, maxDist), e -> e != mob && predicate.test(e))) {
            double d = mob.m_20280_(e);
            if (d <= best) {
                best = d;
                toAvoid = e;
            }
        }
        return toAvoid != null;
    }
}
