// Stand-in for Minecraft's Packet: only what this mod calls, with plain behaviour.
package net.minecraft.network.protocol;

public interface Packet<T extends PacketListener> {
}
