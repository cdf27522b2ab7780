/*
 * Defines an item whose use on the server passes the result of getNextDayTime to m_8615_ on the
 * level. It then calls m_41774_(1) on the held stack and plays a sound. The use result comes from
 * the superclass.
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

public class DayRubyItem extends ItemGeneric {
    public DayRubyItem() {
        super("day_ruby", 1,
                "Daylight is thine to command",
                false);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.m_5776_()) {
            ((ServerLevel) world).m_8615_(getNextDayTime(((ServerLevel) world)));
            player.m_21120_(hand).m_41774_(1);
            FyrosUtils.cPlaySound(((ServerPlayer)player), SoundEvents.f_11983_, 1.0f, 2.0f);
        }
        return super.m_7203_(world, player, hand);
    }

    private long getNextDayTime(ServerLevel level) {
        long time = level.m_46468_();
        // Dividing by 24000 counts whole days in the m_46468_ value. The modulo leaves any count
        // below Integer.MAX_VALUE unchanged.
        long day = (time / 24000L) % Integer.MAX_VALUE;
        // (20 * 60) * 20 is 24000, so the result is the start of the counted day plus 25000. For
        // example, 30000 gives day 1 and returns 24000 + 25000 = 49000.
        return day * ((20 * 60) * 20) + 25000;
    }
}
