/*
 * Carries a target entity's UUID and an interaction hand from client to server, and on the server
 * turns an empty syringe in that hand into a full one when the target is a nearby illager. toByte
 * writes the two fields and the buffer constructor reads them back in the same order. handle
 * queues runPacket with the sending player and marks the packet handled at once.
 */
package com.sytadex.fyrositems.network.packet;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.util.FyrosUtils;
import com.sytadex.fyrositems.util.ModSoundEvents;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SSuckBloodPacket implements ICustomPacket {

    private final UUID entityUUID;
    private final InteractionHand hand;

    public SSuckBloodPacket(UUID uuid, InteractionHand hand) {
        this.entityUUID = uuid;
        this.hand = hand;
    }

    public SSuckBloodPacket(FriendlyByteBuf buffer) {
        // The UUID must be read before the hand, matching the order toByte writes them, or the
        // decoding would fall out of step.
        this.entityUUID = buffer.m_130259_();
        this.hand = buffer.m_130066_(InteractionHand.class);
    }

    @Override
    public void toByte(FriendlyByteBuf buffer) {
        buffer.m_130077_(entityUUID);
        buffer.m_130068_(hand);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        NetworkEvent.Context ctx = context.get();
        // getSender can yield null, which runPacket checks before touching the world. The lambda
        // runs later through enqueueWork, not inside this call.
        ctx.enqueueWork(() -> runPacket(ctx.getSender()));
        ctx.setPacketHandled(true);
        return true;
    }

    private void runPacket(ServerPlayer player) {
        if (player != null) {
            if (!player.m_9236_().m_5776_()) {
                ServerLevel world = player.m_284548_();
                Entity entity = world.m_8791_(entityUUID);
                // Only an empty syringe in the named hand, and an illager within the client's
                // 5-block pick plus a block of slack, gives blood.
                if (entity instanceof AbstractIllager && player.m_21120_(this.hand).m_41720_() == ModItems.SYRINGE && player.m_20280_(entity) <= 36) {
                    player.m_21008_(this.hand, new ItemStack(ModItems.SYRINGE_FULL));
                    FyrosUtils.cPlaySound(player, ModSoundEvents.INJECT, 1.0f, 1.0f);
                }
            }
        }
    }
}
