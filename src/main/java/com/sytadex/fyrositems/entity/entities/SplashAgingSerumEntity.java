/*
 * A thrown item projectile whose impact effects run only where f_46443_ is false. On a block hit
 * it calls dowseFire on six positions around the struck face. On any hit it then runs applyWater
 * and applySplash, fires a level event and discards itself. applySplash calls m_146762_(-1) on
 * each AgeableMob within a distance of 4 for which m_6162_() is true, unless its persistent data
 * holds a true "hasAntiAgingSerum" flag.
 */
package com.sytadex.fyrositems.entity.entities;

import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.item.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class SplashAgingSerumEntity extends ThrowableItemProjectile {

    public SplashAgingSerumEntity(EntityType<? extends SplashAgingSerumEntity> entityType, Level level) {
        super(entityType, level);
    }

    public SplashAgingSerumEntity(LivingEntity shooter, Level level) {
        // Reads the type from ModEntityTypes, so this constructor must only run after that
        // register has fired.
        super(ModEntityTypes.SPLASH_AGING_SERUM.get(), shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.AGING_SERUM;
    }

    @Override
    protected float m_7139_() {
        return 0.05F;
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            Direction direction = result.m_82434_();
            BlockPos blockPos = result.m_82425_();
            // blockPos1 is the neighbour on the hit-face side, and the second call steps back to
            // the struck block; with the four horizontal neighbours of blockPos1 that makes six
            // positions. For a top-face hit these are the block above, the struck block and the
            // four blocks around the block above.
            BlockPos blockPos1 = blockPos.m_121945_(direction);
            this.dowseFire(blockPos1);
            this.dowseFire(blockPos1.m_121945_(direction.m_122424_()));

            for(Direction direction1 : Direction.Plane.HORIZONTAL) {
                this.dowseFire(blockPos1.m_121945_(direction1));
            }
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        // super runs first, so for a block hit the dowsing in m_8060_ has already happened before
        // the water and splash effects apply.
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_) {
            this.applyWater();
            // The directly struck entity, if there is one, is passed on so applySplash can treat
            // it apart from the others.
            this.applySplash(result.m_6662_() == HitResult.Type.ENTITY ? ((EntityHitResult)result).m_82443_() : null);

            this.m_9236_().m_46796_(2007, this.m_20183_(), 4942120);
            // Discarding happens only on the server side, so one impact gives one set of effects.
            this.m_146870_();
        }
    }

    private void applySplash(@Nullable Entity directEntity) {
        // The box reaches 4 horizontally and 2 vertically, but the squared-distance test below
        // cuts it to a radius of 4, so mobs in the box corners are skipped.
        AABB boundingBox = this.m_20191_().m_82377_(4.0D, 2.0D, 4.0D);
        List<LivingEntity> nearbyEntities = this.m_9236_().m_45976_(LivingEntity.class, boundingBox);
        if (nearbyEntities.isEmpty()) return;

        this.m_150173_();
        for(LivingEntity livingEntity : nearbyEntities) {
            if (!(livingEntity instanceof AgeableMob living)) continue;
            double distanceSq = this.m_20280_(livingEntity);
            if (!(distanceSq < 16.0D)) continue;
            double proximity;
            if (livingEntity == directEntity) {
                proximity = 1.0D;
            } else {
                proximity = 1.0D - Math.sqrt(distanceSq) / 4.0D;
            }
            // Only mobs with m_6162_() true are changed. A missing key or a stored false both
            // allow the change, and only a stored true blocks it. Each splash applies -1 once per
            // mob that qualifies, whatever its distance.
            if (living.m_6162_() && (!living.getPersistentData().m_128441_("hasAntiAgingSerum") || !living.getPersistentData().m_128471_("hasAntiAgingSerum"))) {
                living.m_146762_(-1);
            }
        }

    }

    private void applyWater() {
        AABB aabb = this.m_20191_().m_82377_(4.0D, 2.0D, 4.0D);
        // The predicate pre-filters the list by m_6060_, and the loop checks m_6060_ again
        // together with m_6084_ before calling m_252836_, with the same squared limit of 16.0 as
        // applySplash.
        List<LivingEntity> list1 = this.m_9236_().m_6443_(LivingEntity.class, aabb, Entity::m_6060_);
        for(LivingEntity livingentity1 : list1) {
            double d0 = this.m_20280_(livingentity1);
            if (d0 < 16.0D) {
                if (livingentity1.m_6060_() && livingentity1.m_6084_()) {
                    livingentity1.m_252836_();
                }
            }
        }

        // Every Axolotl in the box gets m_149177_, with no distance check, unlike the loop above.
        List<Axolotl> list2 = this.m_9236_().m_45976_(Axolotl.class, aabb);

        for(Axolotl axolotl : list2) {
            axolotl.m_149177_();
        }
    }

    private void dowseFire(BlockPos pos) {
        BlockState blockstate = this.m_9236_().m_8055_(pos);
        // The checks are exclusive and run in order: tag f_13076_, then candle, then campfire; a
        // state that matches none is left unchanged.
        if (blockstate.m_204336_(BlockTags.f_13076_)) {
            this.m_9236_().m_7471_(pos, false);
        } else if (AbstractCandleBlock.m_151933_(blockstate)) {
            AbstractCandleBlock.m_151899_(null, blockstate, this.m_9236_(), pos);
        } else if (CampfireBlock.m_51319_(blockstate)) {
            // For a matching campfire it sends level event 1009, passes the owner, which may be
            // null, to m_152749_, and stores the state with property f_51227_ set to false.
            this.m_9236_().m_5898_(null, 1009, pos, 0);
            CampfireBlock.m_152749_(this.m_19749_(), this.m_9236_(), pos, blockstate);
            this.m_9236_().m_46597_(pos, blockstate.m_61124_(CampfireBlock.f_51227_, false));
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
