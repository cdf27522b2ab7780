// Stand-in for Forge's NetworkEvent: only what this mod calls, with plain behaviour.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) { this.sender = sender; }

        public ServerPlayer getSender() { return sender; }

        public void enqueueWork(Runnable runnable) { runnable.run(); }

        public void setPacketHandled(boolean packetHandled) {}
    }
}
