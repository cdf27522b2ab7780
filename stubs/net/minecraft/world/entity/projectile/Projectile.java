// Stand-in for Minecraft's Projectile: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { this.owner = owner; }

    public Entity m_19749_() { return owner; }

    public Entity m_150173_() { return owner != null ? owner : this; }

    /**
     * Ignores inaccuracy and the shooter. The game adds random spread scaled by inaccuracy, plus
     * the shooter's own motion.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double r = Math.PI / 180;
        Vec3 v = new Vec3(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r)).m_82541_().m_82490_(velocity);
        m_20256_(v);
        setRot((float) (Math.atan2(v.f_82479_, v.f_82481_) / r), (float) (Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_)) / r));
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult e) m_5790_(e);
        else if (result instanceof BlockHitResult b) m_8060_(b);
    }

    protected void m_5790_(EntityHitResult result) {}

    protected void m_8060_(BlockHitResult result) {
        BlockState state = m_9236_().m_8055_(result.m_82425_());
        state.m_60669_(m_9236_(), state, result, this);
    }

    protected void move(float gravity, float drag) {
        Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82520_(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        HitResult hit = clip(m_9236_(), from, to);
        if (hit != null) to = hit.m_82450_();
        // The owner is never hit here, while the game lets a projectile hit its owner once it has
        // left the owner's box.
        EntityHitResult entityHit = ProjectileUtil.m_37287_(this, from, to, m_20191_().m_82369_(motion).m_82400_(1), e -> e != owner && !e.m_5833_() && e.m_6087_(), Double.MAX_VALUE);
        if (entityHit != null) hit = entityHit;
        if (hit != null) m_6532_(hit);
        motion = m_20184_();
        m_20343_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        m_20256_(motion.m_82490_(drag).m_82520_(0, -gravity, 0));
    }
}
