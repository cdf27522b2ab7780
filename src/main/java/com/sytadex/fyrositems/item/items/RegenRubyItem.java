/*
 * Defines a single-use item for a player below full health. On the server, it grants f_19605_ at
 * amplifier 254 for as many ticks as the missing health plus 20, then consumes one item.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RegenRubyItem extends ItemGeneric {

    public RegenRubyItem() {
        super("regen_ruby", 1, "Like a splash potion, but better", false);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // At full health nothing is applied or consumed.
        if (!world.m_5776_() && player.m_21223_() < player.m_21233_()) {
            // The missing health is truncated to an int before 20 is added; for example, max 20
            // and health 5.5 give 14 + 20 = 34 ticks.
            int duration = (int) (player.m_21233_() - player.m_21223_()) + 20;
            // The trailing true and false are MobEffectInstance's ambient and visible flags.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, 254, true, false));
            player.m_21120_(hand).m_41774_(1);
            FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1.0f, 2.0f);
        }
        return super.m_7203_(world, player, hand);
    }
}
