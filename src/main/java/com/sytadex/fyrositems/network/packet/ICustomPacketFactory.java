/*
 * Builds a packet about an entity from its UUID alone.
 */
package com.sytadex.fyrositems.network.packet;

import java.util.UUID;

public interface ICustomPacketFactory {
    ICustomPacket create(UUID id);
  }
