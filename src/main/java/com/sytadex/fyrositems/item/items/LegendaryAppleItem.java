/*
 * Makes an edible item that buffs whoever eats it and can also be used on two kinds of mob. On a
 * horse whose m_21805_ equals the player's m_20148_, it raises base f_22279_ by half and pushes
 * base f_22288_ toward 1, once per horse through a persistent flag. On a ZombieVillager for which
 * m_34408_ is true, it cuts f_34365_ by 500 and reports the result. Eating applies m_5634_(20) and
 * eight effects, and every path changes state only when the level's m_5776_ check is false.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.potion.ModEffects;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class LegendaryAppleItem extends ItemGeneric {
    public LegendaryAppleItem() {
        super("legendary_apple",
                "An apple from legend//I wonder if horses can eat these...",
                true,
                new Item.Properties()
                        .m_41497_(Rarity.EPIC)
                        .m_41486_()
                        .m_41489_(new FoodProperties.Builder()
                                .m_38760_(20).m_38758_(5.0F).m_38765_().m_38767_()));
    }
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (target instanceof AbstractHorse horse) {
            if (!player.m_9236_().m_5776_()) {
                // An untamed horse has no owner id and never matches. The flag makes the boost
                // apply once per horse.
                if (player.m_20148_().equals(horse.m_21805_()) && player.m_21120_(hand).m_41720_() == ModItems.LEGENDARY_APPLE && !horse.getPersistentData().m_128441_("hasHadLegendApple")) {
                    // The whole branch is skipped once this flag exists, so a second apple on the
                    // same horse is neither applied nor consumed.
                    horse.getPersistentData().m_128379_("hasHadLegendApple", true);
                    // Multiplies the current base value. Example: base 0.2 becomes 0.3.
                    // Objects.requireNonNull throws if the horse lacks this attribute.
                    Objects.requireNonNull(horse.m_21051_(Attributes.f_22279_)).m_22100_(Objects.requireNonNull(horse.m_21051_(Attributes.f_22279_)).m_22115_() * 1.5);
                    double oldJump = horse.m_30626_();
                    //resembles asymptotic function, sort of
                    double newJump = oldJump + (1 - oldJump) * 0.65 * Math.exp(-0.1 * oldJump);
                    Objects.requireNonNull(horse.m_21051_(Attributes.f_22288_)).m_22100_(newJump);
                    // The apple is spent only when the boost applies; a failed check still reaches
                    // the return below without using it.
                    player.m_21120_(hand).m_41774_(1);
                    FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11976_, 1.0F, 1.0F);
                }
            }
            return InteractionResult.m_19078_(player.m_9236_().m_5776_());
        }
        else if (target instanceof ZombieVillager zillager && zillager.m_34408_()) {
            if (!player.m_9236_().m_5776_()) {
                // Example: 3600 becomes 3100. No lower bound is applied here, so enough apples
                // drive the value below zero, and the message shows that raw number.
                zillager.f_34365_ -= 500;
                player.m_213846_(Component.m_237113_("Time Remaining: " + zillager.f_34365_).m_130940_(ChatFormatting.AQUA));
                // Players whose abilities f_35937_ is true keep the apple, while the horse branch
                // has no such check.
                if (!player.m_150110_().f_35937_)
                    player.m_21120_(hand).m_41774_(1);
            }
            return InteractionResult.m_19078_(player.m_9236_().m_5776_());
        }
        return InteractionResult.PASS;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        if (!world.m_5776_()) {
            entity.m_5634_(20);
            // Each effect lasts 3600 at amplifier 2, except ModEffects.FLIGHT at amplifier 1, and
            // all of them use the same false/true flags.
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3600, 2, false, true));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3600, 2, false, true));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 3600, 2, false, true));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 3600, 2, false, true));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3600, 2, false, true));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3600, 2, false, true));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 3600, 2, false, true));
            entity.m_7292_(new MobEffectInstance(ModEffects.FLIGHT, 3600, 1, false, true));
        }

        // The effects are added before the parent's handling of the eaten stack, whose result is
        // returned unchanged.
        return super.m_5922_(stack, world, entity);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }
}
