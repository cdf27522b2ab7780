/*
 * Defines an item that, used on a ChestBlock on the server, walks every slot of the chest's
 * container. For each non-empty slot whose stack m_36356_ accepts for the player, it calls m_7407_
 * on that slot, marks both containers changed and plays a sound. The use result always comes from
 * the superclass, whether or not anything moved.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.Objects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;

public class ChestWandItem extends ItemGeneric {
    public ChestWandItem() {
        super("chest_wand", 1,
                "Harvests all items from a chest",
                false);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockState state = level.m_8055_(context.m_8083_());
        // Without a player from m_43723_, the wand does nothing beyond the superclass call.
        if (player != null) {
            if (!player.m_9236_().m_5776_()) {
                if (state.m_60734_() instanceof ChestBlock) {
                    // The container comes from ChestBlock.m_51511_ with true as its last argument.
                    // requireNonNull in the loop condition throws if that returns null.
                    Container container = ChestBlock.m_51511_(((ChestBlock) state.m_60734_()), state, level, context.m_8083_(), true);
                    for (int i = 0; i < Objects.requireNonNull(container).m_6643_(); i++) {
                        if (!container.m_8020_(i).m_41619_()) {
                            // Slots that m_36356_ rejects stay as they are. The sound plays once
                            // per accepted slot, so a chest with five accepted stacks plays it
                            // five times.
                            if (player.m_36356_(container.m_8020_(i))) {
                                // The count passed is whatever m_41613_ reports for the slot's
                                // stack after the m_36356_ call above.
                                container.m_7407_(i, container.m_8020_(i).m_41613_());
                                container.m_6596_();
                                player.m_150109_().m_6596_();
                                FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_12019_, 1.0f, 1.0f);
                            }
                        }
                    }
                }
            }
        }
        return super.m_6225_(context);
    }
}
