// Stand-in for Minecraft's AbstractArrow: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private BlockState f_36696_;
    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    public int f_36706_;
    private double baseDamage = 2.0;
    private boolean crit;
    private SoundEvent soundEvent = m_7239_();

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_20343_(shooter.m_20185_(), shooter.m_20299_(1).f_82480_ - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    /**
     * Returns an empty stack, so pickup through m_36356_ always fails in this stub. In the game
     * this method is abstract.
     */
    protected ItemStack m_7941_() { return ItemStack.f_41583_; }

    protected SoundEvent m_7239_() { return SoundEvents.f_11685_; }

    protected float m_6882_() { return 0.6F; }

    public void m_36781_(double damage) { baseDamage = damage; }

    public double m_36789_() { return baseDamage; }

    public void m_36762_(boolean crit) { this.crit = crit; }

    public boolean m_36792_() { return crit; }

    public void m_36735_(int knockback) {}

    public void m_36767_(byte pierceLevel) {}

    public void m_36740_(SoundEvent sound) { soundEvent = sound; }

    public void m_36793_(boolean shotFromCrossbow) {}

    protected void m_7761_(LivingEntity target) {}

    protected void m_5790_(EntityHitResult result) {
        Entity owner = m_19749_();
        // The crit flag adds no damage here. The game adds a random bonus, from zero up to half
        // the damage plus one, for a critical arrow.
        int damage = Mth.m_14165_(Mth.m_14008_(m_20184_().m_82553_() * baseDamage, 0.0D, Integer.MAX_VALUE));
        if (result.m_82443_().m_6469_(m_269291_().m_269418_(this, owner != null ? owner : this), damage)) m_146870_();
        else m_20256_(m_20184_().m_82490_(-0.1));
    }

    protected void m_8060_(BlockHitResult result) {
        f_36696_ = m_9236_().m_8055_(result.m_82425_());
        super.m_8060_(result);
        Vec3 offset = result.m_82450_().m_82492_(m_20185_(), m_20186_(), m_20189_());
        m_20256_(offset);
        m_5496_(soundEvent, 1.0F, 1.0F);
        f_36703_ = true;
    }

    public void m_6123_(Player player) {
        if (!m_9236_().f_46443_ && f_36703_ && f_36705_ == Pickup.ALLOWED && player.m_36356_(m_7941_())) m_146870_();
    }

    public void m_8119_() {
        super.m_8119_();
        if (f_36703_) f_36704_++;
        else move(0.05F, m_20072_() ? m_6882_() : 0.99F);
    }

    /**
     * Lacks the game's CREATIVE_ONLY value, which lets only creative players pick the arrow up.
     */
    public enum Pickup { DISALLOWED, ALLOWED }
}
