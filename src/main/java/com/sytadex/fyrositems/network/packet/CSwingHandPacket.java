/*
 * Makes the receiving client swing its own player's arm for the given hand. The hand is the only
 * field, written and read through the same buffer calls. handle queues runPacket on the main
 * thread, for client distributions only.
 */
package com.sytadex.fyrositems.network.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CSwingHandPacket implements ICustomPacket {
    private final InteractionHand hand;

    public CSwingHandPacket(InteractionHand hand) {
        this.hand = hand;
    }

    public CSwingHandPacket(FriendlyByteBuf buf) {
        this.hand = buf.m_130066_(InteractionHand.class);
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130068_(this.hand);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // DistExecutor stops the client-only call from running on a dedicated server.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));
        context.setPacketHandled(true);
        return true;
    }

    private void runPacket() {
        // Without a local player the swing is skipped, so an early packet does nothing.
        if (Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().f_91074_.m_6674_(this.hand);
        }
    }

}
