/*
 * Builds a packet from an entity UUID and the hand involved.
 */
package com.sytadex.fyrositems.network.packet;

import java.util.UUID;

import net.minecraft.world.InteractionHand;

public interface ICustomPacketHandFactory {
    ICustomPacket createWithHand(UUID id, InteractionHand hand);
  }
