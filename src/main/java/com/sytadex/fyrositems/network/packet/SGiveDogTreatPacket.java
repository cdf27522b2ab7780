/*
 * Runs on the server when a player gives a dog treat to a wolf identified by UUID. handle queues
 * runPacket on the server thread with the sending player. Every check is then applied on the
 * server. The wolf must pass m_21824_ and m_21830_ for the player, the main hand must hold
 * DOG_TREAT, and m_20280_ to the wolf must not exceed 36. A 20-tick cooldown on the item spaces
 * out feeds. Each feed heals, applies an effect, calls the FyrosUtils helpers and may use up one
 * treat.
 */
package com.sytadex.fyrositems.network.packet;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraftforge.network.NetworkEvent;

public class SGiveDogTreatPacket implements ICustomPacket {
    private final UUID entityUUID;

    public SGiveDogTreatPacket(UUID entityUUID) {
        this.entityUUID = entityUUID;
    }

    public SGiveDogTreatPacket(FriendlyByteBuf buf) {
        this.entityUUID = buf.m_130259_();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130077_(this.entityUUID);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The queued task receives the sender, which is null when the packet did not come from a
        // player.
        context.enqueueWork(() -> runPacket(context.getSender()));
        return true;
    }

    private void runPacket(ServerPlayer player) {
        if (player == null || player.m_9236_().m_5776_()) {
            return;
        }
        ServerLevel world = player.m_284548_();
        Entity target = world.m_8791_(this.entityUUID);
        if (target instanceof Wolf) {
            Wolf wolf = (Wolf) target;
            // The treat is fed from the main hand, where DogTreatItem looks for it, to a wolf within
            // the client's reach plus slack.
            if (wolf.m_21824_() && wolf.m_21830_(player) && player.m_21205_().m_150930_(ModItems.DOG_TREAT) && player.m_20280_(wolf) <= 36) {
                InteractionHand hand = InteractionHand.MAIN_HAND;
                // While the cooldown runs, further packets do nothing. 20 ticks is one second at
                // the standard 20 ticks per second.
                if (!player.m_36335_().m_41519_(player.m_21120_(hand).m_41720_())) {
                    player.m_36335_().m_41524_(player.m_21120_(hand).m_41720_(), 20);
                    // Healing happens only below max health and is 5% of the maximum. For example,
                    // a max of 20 heals 1.0.
                    if (wolf.m_21223_() < wolf.m_21233_()) {
                        wolf.m_5634_(wolf.m_21233_() * 0.05F);
                    }
                    // The 60-tick f_19605_ effect is applied on every feed, even at full health.
                    wolf.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60));
                    FyrosUtils.cSpawnDogHearts(wolf, player);
                    FyrosUtils.cSwingHand(player, hand);
                    // The treat stack shrinks by one only when f_35937_ in the player's m_150110_
                    // is false.
                    if (!player.m_150110_().f_35937_) {
                        player.m_21120_(hand).m_41774_(1);
                    }
                }
            }
        }
    }
}
