/*
 * Thrown projectile that, when it lands, puts out fire near a hit block, applies water effects to
 * nearby living entities and axolotls, and turns nearby adult villagers into zombie villagers. A
 * block hit runs dowseFire on six positions around the impact. Every hit, block or entity, then
 * runs applyWater, applySplash, a level event and removal, in that order. The effects run only
 * while the level's f_46443_ flag is false. applyWater and applySplash both search the same box:
 * this projectile's bounding box grown by 4, 2 and 4.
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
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

public class SplashZombieSerumEntity extends ThrowableItemProjectile {
    public SplashZombieSerumEntity(EntityType<? extends SplashZombieSerumEntity> entityType, Level level) {
        super(entityType, level);
    }

    public SplashZombieSerumEntity(LivingEntity shooter, Level level) {
        // Thrown instances take their type from ModEntityTypes.SPLASH_ZOMBIE_SERUM. The first
        // constructor uses whatever type the caller passes in.
        super(ModEntityTypes.SPLASH_ZOMBIE_SERUM.get(), shooter, level);
    }

    /**
     * Returns ModItems.AGING_SERUM for every instance, whichever of the two constructors created
     * it.
     */
    protected Item m_7881_() {
        return ModItems.AGING_SERUM;
    }

    /**
     * A fixed 0.05F for every instance, the only numeric tuning value overridden here.
     */
    @Override
    protected float m_7139_() {
        return 0.05F;
    }

    /**
     * After the superclass handling, dowseFire runs on blockpos1 (blockpos moved with m_121945_
     * toward the hit face), on the position reached from blockpos1 by the face's m_122424_
     * direction, and on the four horizontal neighbours of blockpos1. Positions holding nothing
     * dowsable are left as they are.
     */
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (!this.m_9236_().f_46443_) {
            Direction direction = pResult.m_82434_();
            BlockPos blockpos = pResult.m_82425_();
            BlockPos blockpos1 = blockpos.m_121945_(direction);
            this.dowseFire(blockpos1);
            this.dowseFire(blockpos1.m_121945_(direction.m_122424_()));

            for (Direction direction1 : Direction.Plane.HORIZONTAL) {
                this.dowseFire(blockpos1.m_121945_(direction1));
            }
        }
    }

    /**
     * The hit entity goes to applySplash only for ENTITY hits; a block hit passes null. Event 2007
     * is raised at this position with 4942120, and m_146870_ runs last, after both effect passes
     * have read this projectile's box.
     */
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.m_9236_().f_46443_) {
            this.applyWater();
            this.applySplash(hitResult.m_6662_() == HitResult.Type.ENTITY ? ((EntityHitResult)hitResult).m_82443_() : null);
            this.m_9236_().m_46796_(2007, this.m_20183_(), 4942120);
            this.m_146870_();
        }
    }

    /**
     * pTarget is the entity hit directly, or null. Only Villager entries in the box are
     * considered; other living entities are skipped.
     */
    private void applySplash(@Nullable Entity pTarget) {
        AABB aabb = this.m_20191_().m_82377_(4.0, 2.0, 4.0);
        List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, aabb);
        if (!list.isEmpty()) {
            // Called once whenever the box holds any living entity, even when none of them is a
            // villager.
            this.m_150173_();

            for (LivingEntity livingentity : list) {
                if (livingentity instanceof Villager villager){
                    // The box reaches 4 sideways, so d0 < 16.0 trims it further. With d0 = 9.0,
                    // sqrt gives 3.0 and the villager is handled; d0 of 16.0 or more is skipped.
                    double d0 = this.m_20280_(livingentity);
                    if (d0 < 16.0) {
                        double d1;
                        if (livingentity == pTarget) {
                            d1 = 1.0;
                        } else {
                            d1 = 1.0 - Math.sqrt(d0) / 4.0;
                        }

                        // Adult villagers are turned into zombie villagers via a temporary zombie
                        if (!this.m_9236_().m_5776_() && !villager.m_6162_()){
                            // Baby villagers (m_6162_ true) are left unchanged. The cast to
                            // ServerLevel holds because m_5776_ was just checked as false. The
                            // Zombie is never added to the level here; it only exists to call
                            // m_214076_ on the villager and is removed straight after.
                            Zombie zombie = new Zombie(EntityType.f_20501_, this.m_9236_());
                            zombie.m_214076_((ServerLevel) this.m_9236_(), villager);
                            zombie.m_146870_();
                        }
                    }
                }
            }
        }
    }

    private void applyWater() {
        AABB aabb = this.m_20191_().m_82377_(4.0, 2.0, 4.0);
        // The query already keeps only entities passing Entity::m_6060_. The loop checks this
        // again, together with m_6084_ and the d0 < 16.0 radius, before calling m_252836_.
        List<LivingEntity> list1 = this.m_9236_().m_6443_(LivingEntity.class, aabb, Entity::m_6060_);

        for (LivingEntity livingentity1 : list1) {
            double d0 = this.m_20280_(livingentity1);
            if (d0 < 16.0 && livingentity1.m_6060_() && livingentity1.m_6084_()) {
                livingentity1.m_252836_();
            }
        }

        // Every Axolotl in the box gets m_149177_ with no distance check, so axolotls in the box's
        // corners beyond the 16.0 radius are affected as well.
        List<Axolotl> list = this.m_9236_().m_45976_(Axolotl.class, aabb);

        for (Axolotl axolotl : list) {
            axolotl.m_149177_();
        }
    }

    /**
     * Only the first matching branch runs. Tagged blocks are removed, candles go through
     * m_151899_, and campfires get event 1009 and m_152749_ with this projectile's m_19749_, then
     * have f_51227_ set to false. Any other state is left unchanged.
     */
    private void dowseFire(BlockPos pPos) {
        BlockState blockstate = this.m_9236_().m_8055_(pPos);
        if (blockstate.m_204336_(BlockTags.f_13076_)) {
            this.m_9236_().m_7471_(pPos, false);
        } else if (AbstractCandleBlock.m_151933_(blockstate)) {
            AbstractCandleBlock.m_151899_(null, blockstate, this.m_9236_(), pPos);
        } else if (CampfireBlock.m_51319_(blockstate)) {
            this.m_9236_().m_5898_(null, 1009, pPos, 0);
            CampfireBlock.m_152749_(this.m_19749_(), this.m_9236_(), pPos, blockstate);
            this.m_9236_().m_46597_(pPos, blockstate.m_61124_(CampfireBlock.f_51227_, false));
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's NetworkHooks spawn packet, which clients need to create a modded entity
        // type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
