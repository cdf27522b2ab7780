/*
 * A hostile Monster mob with fixed hand items, prioritised movement and targeting goals, its own
 * sounds and a damage filter. The constructor equips a fixed item in each hand and sets f_21364_
 * to 10, and m_8099_ adds goals to the two selectors. m_6469_ discards any damage source that
 * matches one of ten listed DamageTypes and passes every other source to Monster's handling.
 * createAttributes supplies the base attribute values for the type, and spawning uses Forge's
 * NetworkHooks packet.
 */
package com.sytadex.fyrositems.entity.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class AncientSoldierEntity extends Monster {


    /**
     * Every instance, whatever made it, starts with the same main-hand and off-hand stacks,
     * because they are set directly here rather than by any spawn logic.
     */
    public AncientSoldierEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.m_21557_(false);
        this.f_21364_ = 10;

    this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42430_));
    this.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
        this.m_21441_(BlockPathTypes.LAVA, 1.0F);
    }

    @Override
    protected void m_8099_() {

        // Movement goals in f_21345_ get priorities 1, 2 and 4, and target goals in f_21346_ get
        // 3, 5, 6 and 7; a lower number wins when goals in one selector conflict.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, false));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8D));
        // getClass() is evaluated at runtime, so a subclass passes its own class here rather than
        // AncientSoldierEntity.
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_(this.getClass()));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // All three NearestAttackableTargetGoal entries pass false, and by priority number Player
        // comes before AbstractPiglin, which comes before Wolf.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, AbstractPiglin.class, false));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Wolf.class, false));
        super.m_8099_();
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12559_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Plays the same sound at volume 0.15 and pitch 1.0 on every step, whatever pos and state
        // are.
        this.m_5496_(SoundEvents.f_12562_, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_12561_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12560_;
    }

    /**
     * Each match returns false before super is reached, so none of the base damage handling runs
     * for those ten types; any other source goes through super unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource ds, float amount) {
        if (ds.m_276093_(DamageTypes.f_268585_)) return false;
        if (ds.m_276093_(DamageTypes.f_268722_)) return false;
        if (ds.m_276093_(DamageTypes.f_268565_)) return false;
        if (ds.m_276093_(DamageTypes.f_268526_)) return false;
        if (ds.m_276093_(DamageTypes.f_268482_)) return false;
        if (ds.m_276093_(DamageTypes.f_268493_)) return false;
        if (ds.m_276093_(DamageTypes.f_268641_)) return false;
        if (ds.m_276093_(DamageTypes.f_268546_)) return false;
        if (ds.m_276093_(DamageTypes.f_268468_)) return false;
        if (ds.m_276093_(DamageTypes.f_268631_)) return false;
        return super.m_6469_(ds, amount);
    }

    /**
     * Delegates with the same arguments to Mob.m_217057_, so it adds no spawn rule of its own.
     */
    public static boolean canSpawn(EntityType<AncientSoldierEntity> type,
                                   LevelAccessor world,
                                   MobSpawnType reason,
                                   BlockPos pos,
                                   RandomSource random) {
        return Mob.m_217057_(type, world, reason, pos, random);
    }

    /**
     * Starts from Monster.m_33035_() and sets seven attributes; a later m_22268_ for an attribute
     * replaces an earlier value in the builder, so these values override the base ones.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.25f)
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22284_, 18.0D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22278_, 0.9D)
                .m_22268_(Attributes.f_22282_, 0.6D)
                .m_22268_(Attributes.f_22277_, 80.0D);
    }

    /**
     * Returns Forge's spawning packet rather than the base one, the same choice both projectile
     * classes here make.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
