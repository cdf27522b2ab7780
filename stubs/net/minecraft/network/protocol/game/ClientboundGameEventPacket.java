// Stand-in for Minecraft's ClientboundGameEventPacket: only what this mod calls, with plain behaviour.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
    public static final Type f_132159_ = new Type();
    public ClientboundGameEventPacket(Type type, float param) {}

    public static class Type {
    }
}
