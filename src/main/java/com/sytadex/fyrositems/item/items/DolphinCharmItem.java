/*
 * Defines a rare item with two paths. Using it on the server while the inventory holds a
 * WATER_RUBY applies MobEffects.f_19608_, calls m_41774_(1) on the ruby's slot and plays a sound.
 * Each m_6883_ call with isSelected true adds MobEffects.f_19593_ at amplifier 1 for 200 ticks
 * when it is absent. The use path follows the blaze charm: a fresh 200-tick instance, or m_19557_
 * plus 200 when the effect is already on.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.Objects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DolphinCharmItem extends ItemGeneric {
    public DolphinCharmItem() {
        super("dolphin_charm",
                "Swim like a fish lady!",
                true, new Properties().m_41497_(Rarity.RARE).m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.m_5776_()) {
            if (player.m_150109_().m_216874_(i -> (i.m_41720_() == ModItems.WATER_RUBY))) {
                if (!player.m_21023_(MobEffects.f_19608_)) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 200));
                    player.m_150109_().m_8020_(FyrosUtils.findSlotOfItem(player, ModItems.WATER_RUBY)).m_41774_(1);
                    FyrosUtils.cPlaySound(((ServerPlayer) player), SoundEvents.f_11983_, 1.0f, 2.0f);
                } else {
                    // Example: if the current instance's m_19557_ gives 40, the replacement lasts
                    // 240 ticks. requireNonNull throws if m_21124_ returns null.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, Objects.requireNonNull(player.m_21124_(MobEffects.f_19608_)).m_19557_() + 200));
                    player.m_150109_().m_8020_(FyrosUtils.findSlotOfItem(player, ModItems.WATER_RUBY)).m_41774_(1);
                    FyrosUtils.cPlaySound(((ServerPlayer) player), SoundEvents.f_11983_, 1.0f, 2.0f);
                }
            }
        }
        return super.m_7203_(world, player, hand);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int itemSlot, boolean isSelected) {
        // The superclass m_6883_ runs first, whatever the value of isSelected.
        super.m_6883_(stack, level, entity, itemSlot, isSelected);
        // Only calls with isSelected true go further. The casts below treat the holding entity as
        // a Player.
        if (isSelected) {
            // The instance is added only when missing, so it is not renewed on every call while
            // active; once it ends, the next selected call adds a new one.
            if (!((Player) entity).m_21023_(MobEffects.f_19593_)) {
                ((Player) entity).m_7292_(new MobEffectInstance(MobEffects.f_19593_, 200, 1));
            }
        }
    }
}
