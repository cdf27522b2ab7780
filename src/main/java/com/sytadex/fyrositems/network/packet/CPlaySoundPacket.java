/*
 * Makes the receiving client play a sound, given by its id string, at its own player with the
 * given volume and pitch. The buffer constructor reads the string and the two floats in the order
 * toByte writes them. handle queues runPacket on the main thread for client distributions only.
 */
package com.sytadex.fyrositems.network.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CPlaySoundPacket implements ICustomPacket {
    private final String eventString;
    private final float volume;
    private final float pitch;

    public CPlaySoundPacket(String passedEvent, float volume, float pitch) {
        this.eventString = passedEvent;
        this.volume = volume;
        this.pitch = pitch;
    }

    public CPlaySoundPacket(FriendlyByteBuf buf) {
        this.eventString = buf.m_130277_();
        this.volume = buf.readFloat();
        this.pitch = buf.readFloat();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130070_(this.eventString);
        buf.writeFloat(this.volume);
        buf.writeFloat(this.pitch);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The queued work waits for the main thread, and DistExecutor stops it on a dedicated
        // server.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::runPacket));
        context.setPacketHandled(true);
        return true;
    }

    private void runPacket() {
        // eventString must parse as a resource location such as namespace:path, or the
        // ResourceLocation constructor throws inside the queued task.
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(this.eventString));
        // With no local player, for example on the title screen, the sound is dropped without an
        // error.
        if (Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().f_91074_.m_5496_(sound, this.volume, this.pitch);
        }
    }

}
