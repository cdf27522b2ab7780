/*
 * Defines a single-use item that moves the server world's time to a fixed point of the current day
 * and consumes one from the held stack.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class NightRubyItem extends ItemGeneric {

    public NightRubyItem() {
        super("night_ruby", 1, "The night is thine to command", false);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.m_5776_()) {
            ((ServerLevel) world).m_8615_(getNextDayTime((ServerLevel) world));
            // One item is taken from the hand's stack only after the time has been set.
            player.m_21120_(hand).m_41774_(1);
            FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1.0f, 2.0f);
        }
        return super.m_7203_(world, player, hand);
    }

    private long getNextDayTime(ServerLevel level) {
        // Day index of m_46468_'s value, at 24000 ticks per day; for example, 50000 gives day 2.
        long day = level.m_46468_() / 24000 % Integer.MAX_VALUE;
        // 20*60*20 is 24000, so the result is the start of that day plus 13000: day 2 gives 48000
        // + 13000 = 61000.
        return day * 20*60*20 + 13000;
    }
}
