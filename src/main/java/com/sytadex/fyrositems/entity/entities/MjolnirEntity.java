/*
 * An AbstractArrow projectile that has the empty stack as its pickup item, stops on most block
 * hits and applies its own entity damage. On a block hit it zeroes its motion and plays a sound to
 * the owner, unless the face is UP or the block is Blocks.f_50142_. In that case it stores the
 * block state, calls that state's m_60669_, steps back along its motion and sets several arrow
 * fields. On an entity hit it works out damage from speed, applies it once and stops. When a
 * player touches it after f_36704_ passes 60, it plays a sound to that player and removes itself.
 */
package com.sytadex.fyrositems.entity.entities;

import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.network.NetworkHooks;

public class MjolnirEntity extends AbstractArrow
{
    /**
     * Set only by the shooter constructors and stays null for instances made by the registry
     * factory, so playOwnerSound can receive a null owner.
     */
    private final LivingEntity owner;

    public MjolnirEntity(EntityType<? extends AbstractArrow> type, Level world) {
        super(type, world);
        this.owner = null;
    }

    public MjolnirEntity(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level world) {
        super(type, shooter, world);
        this.owner = shooter;
        this.m_5602_(shooter);
    }

    public MjolnirEntity(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level world, ItemStack stack) {
        this(type, shooter, world);
        this.m_36735_(1);
        this.f_36705_ = Pickup.ALLOWED;
        this.m_5602_(shooter);
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_; // Return nothing
    }

    public boolean isFoil() {
        return false;
    }

    @Override
    protected SoundEvent m_7239_() {
        return SoundEvents.f_12516_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected float m_6882_() {
        return 0.99F;
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // Only the else branch settles into the block; for example, a hit on a side face of any
        // block other than Blocks.f_50142_ takes this first branch and just stops.
        if (result.m_82434_() != Direction.UP && this.m_9236_().m_8055_(result.m_82425_()).m_60734_() != Blocks.f_50142_) {
            playOwnerSound(SoundEvents.f_12516_, 1f, 1f);
            this.m_20334_(0.0D, 0.0D, 0.0D);
        } else {
            // Write the hit block state into the arrow's private "last state" field
            ObfuscationReflectionHelper.setPrivateValue(AbstractArrow.class, this, this.m_9236_().m_8055_(result.m_82425_()), "f_36696_");
            this.m_9236_().m_8055_(result.m_82425_()).m_60669_(this.m_9236_(), this.m_9236_().m_8055_(result.m_82425_()), result, this);

            // vector is the offset from the current position to the hit point and becomes the new
            // motion; the position is then pulled back 0.05 along it, so for a hit 2 blocks ahead
            // on x the motion becomes (2, 0, 0) and x drops by 0.05.
            Vec3 vector = result.m_82450_().m_82492_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            this.m_20256_(vector);
            Vec3 vector3d2 = vector.m_82541_().m_82490_(0.05F);
            this.m_20343_(this.m_20185_() - vector3d2.f_82479_, this.m_20186_() - vector3d2.f_82480_, this.m_20189_() - vector3d2.f_82481_);
            playOwnerSound(SoundEvents.f_12516_, 1f, 1f);
            // f_36703_ is set true and f_36706_ set to 7 only on this branch; the stop branch
            // above changes neither.
            this.f_36703_ = true;
            this.f_36706_ = 7;
            this.m_36762_(false);
            this.m_36767_((byte)0);
            this.m_36740_(SoundEvents.f_11685_);
            this.m_36793_(false);
        }
    }

    /**
     * Does the base handler's work itself, so damage lands once. dmg is the ceiling of speed
     * times m_36789_(), clamped to the int range. For example, 2.5 × 2.0 gives 5. When m_36792_()
     * is true it adds a random amount below dmg/2+2: for 5 that is 0 to 3. The long sum is capped
     * at Integer.MAX_VALUE.
     */
    @Override
    protected void m_5790_(EntityHitResult entityResult) {
        final Entity entity = entityResult.m_82443_();
        float speed = (float)this.m_20184_().m_82553_();
        int dmg = Mth.m_14165_(Mth.m_14008_(speed * this.m_36789_(), 0.0D, Integer.MAX_VALUE));
        if (this.m_36792_()) {
            long j = this.f_19796_.m_188503_(dmg / 2 + 2);
            dmg = (int)Math.min(j + dmg, Integer.MAX_VALUE);
        }
        final Entity shooter = this.m_19749_();
        DamageSource damagesource;
        // With no shooter the projectile is passed as both arguments, so a damage source always
        // exists; a living shooter also gets m_21335_ called with the target before damage is
        // dealt.
        if (shooter == null) {
            damagesource = this.m_269291_().m_269418_(this, this);
        } else {
            damagesource = this.m_269291_().m_269418_(this, shooter);
            if (shooter instanceof LivingEntity) {
                ((LivingEntity)shooter).m_21335_(entity);
            }
        }

        // Read before damage: an enderman is never set on fire here, and after a successful hit on
        // one the method returns early, skipping the motion reset and the pickup assignment at the
        // end.
        final boolean isEnderman = entity.m_6095_() == EntityType.f_20566_;
        entity.m_20094_();

        if (this.m_6060_() && !isEnderman) {
            entity.m_20254_(5);
        }

        // Both outcomes zero the motion, but only a successful hit on a LivingEntity runs the
        // enchantment and player-hit steps.
        if (entity.m_6469_(damagesource, dmg)) {
            if (isEnderman) {
                return;
            }
            if (entity instanceof LivingEntity livingentity) {

                // The two EnchantmentHelper calls run only when f_46443_ is false and the shooter
                // is a LivingEntity.
                if (!this.m_9236_().f_46443_ && shooter instanceof LivingEntity) {
                    EnchantmentHelper.m_44823_(livingentity, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, livingentity);
                }

                this.m_7761_(livingentity);
                // The packet goes to the shooter only when it is a ServerPlayer, the target is a
                // different Player and m_20067_() is false.
                if (shooter != null && livingentity != shooter && livingentity instanceof Player && shooter instanceof ServerPlayer && !this.m_20067_())
                {
                    ((ServerPlayer)shooter).f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132159_, 0.0F));
                }
            }
            this.m_20334_(0.0D, 0.0D, 0.0D);
        } else {
            this.m_20334_(0.0D, 0.0D, 0.0D);
        }
        // Reached on every path except a successful enderman hit, so the projectile can be picked
        // up once it has stopped.
        this.f_36705_ = Pickup.ALLOWED;
    }

    @Override
    public void m_6123_(Player player) {
        super.m_6123_(player);
        // super runs first; then, only when m_5776_() is false and f_36704_ is above 60, the sound
        // plays to the touching player and the entity is removed.
        if(!player.m_9236_().m_5776_() && this.f_36704_ > 60) {
            FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_12516_, 1, 2f);
            this.m_146870_();
        }
    }

    private void playOwnerSound(SoundEvent sound, float volume, float pitch) {
        // If a NullPointerException is thrown, as the empty catch expects when there is no owner,
        // the sound is skipped and nothing else changes.
        try {
            if (!this.m_9236_().m_5776_()) {
                FyrosUtils.cPlaySound((ServerPlayer) owner, sound, volume, pitch);
            }
        } catch (NullPointerException e) {
            // no owner to play the sound for
        }
    }
}
