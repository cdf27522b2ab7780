/*
 * Common shape for the mod's packets: write fields to a buffer, and handle on receipt.
 */
package com.sytadex.fyrositems.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public interface ICustomPacket {
    void toByte(FriendlyByteBuf buf);

    boolean handle(Supplier<NetworkEvent.Context> ctx);
}
