/*
 * Declares the syringe item, whose use on the server hands the picking of an entity within reach
 * to FyrosUtils with the SUCK action.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.network.PacketManager;
import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SyringeItem extends ItemGeneric {
    public SyringeItem() {
        super("syringe", 1, "Vampire tube", false);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.m_5776_()) {
            // Runs only when m_5776_ is false, which the ServerPlayer cast relies on; it passes a
            // reach of 5 and the used hand. The inherited result is returned on both sides.
            FyrosUtils.cPickEntityAndDoWithHand((ServerPlayer) player, PacketManager.PICK_ACTION.SUCK, 5D, hand);
        }
        return super.m_7203_(world, player, hand);
    }
}
