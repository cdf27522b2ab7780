/*
 * Tells the receiving client to play an entity event on a villager, given its network id and an
 * event number. runPacket resolves the id in the client level and passes the event only to a
 * Villager. Unknown ids and other entity types are ignored.
 */
package com.sytadex.fyrositems.network.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CSpawnVillagerParticles implements ICustomPacket {
    private int id;
    private int eventId;

    public CSpawnVillagerParticles(int id, int eventId) {
        this.id = id;
        this.eventId = eventId;
    }

    public CSpawnVillagerParticles(FriendlyByteBuf buf) {
        this.id = buf.readInt();
        this.eventId = buf.readInt();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.writeInt(this.id);
        buf.writeInt(this.eventId);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // enqueueWork puts the lookup on the main thread, and DistExecutor confines it to the
        // client side.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));
        context.setPacketHandled(true);
        return true;
    }

    private void runPacket() {
        // The client level is dereferenced directly, so the packet is only safe to process while a
        // world is loaded.
        Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.id);
        // The cast to byte keeps only the low 8 bits of eventId. For example, 300 becomes 44.
        if (entity instanceof Villager) {
            ((Villager) entity).m_7822_((byte) this.eventId);
        }
    }
}
