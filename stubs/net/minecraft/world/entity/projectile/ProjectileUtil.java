// Stand-in for Minecraft's ProjectileUtil: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSq) {
        EntityHitResult best = null;
        double bestDistance = maxDistanceSq;
        for (Entity e : shooter.m_9236_().m_6443_(Entity.class, box, e -> e != shooter && filter.test(e))) {
            AABB bounds = e.m_20191_();
            // Tests each entity's plain bounding box, while the game first widens it by a pick
            // margin.
            Optional<Vec3> hit = bounds.contains(from) ? Optional.of(from) : bounds.clip(from, to);
            if (hit.isEmpty()) continue;
            double d = from.m_82557_(hit.get());
            if (d < bestDistance) {
                best = new EntityHitResult(e, hit.get());
                bestDistance = d;
            }
        }
        return best;
    }
}
