/*
 * Runs on the server when a player feeds a horse. It applies a one-time speed and jump boost. The
 * client sends the horse's UUID and a hand, and handle queues runPacket on the server thread with
 * the sending player. The horse must have an m_21805_ value equal to the sender's UUID and must
 * lack the hasHadLegendApple flag. Setting that flag then blocks any repeat. One item leaves the
 * named hand, and a sound plays at the horse.
 */
package com.sytadex.fyrositems.network.packet;

import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraftforge.network.NetworkEvent;

public class SFeedHorsePacket implements ICustomPacket {
    private final UUID entityUUID;
    private final InteractionHand hand;

    public SFeedHorsePacket(UUID uuid, InteractionHand hand) {
        this.entityUUID = uuid;
        this.hand = hand;
    }

    public SFeedHorsePacket(FriendlyByteBuf buf) {
        this.entityUUID = buf.m_130259_();
        this.hand = buf.m_130066_(InteractionHand.class);
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130077_(this.entityUUID);
        buf.m_130068_(this.hand);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The sender and fields are captured now but used later on the main thread, where world
        // access is allowed.
        context.enqueueWork(() -> runPacket(context.getSender(), this.entityUUID, this.hand));
        context.setPacketHandled(true);
        return true;
    }

    private void runPacket(ServerPlayer player, UUID entityUUID, InteractionHand hand) {
        // A packet with no sending player stops here.
        if (player == null || player.m_9236_().m_5776_()) {
            return;
        }
        ServerLevel world = player.m_284548_();
        Entity target = world.m_8791_(entityUUID);
        if (target instanceof AbstractHorse) {
            AbstractHorse horse = (AbstractHorse) target;
            // The flag check and the flag set happen in the same main-thread task, so a second
            // packet for the same horse finds the flag and changes nothing.
            if (player.m_20148_().equals(horse.m_21805_()) && !horse.getPersistentData().m_128441_("hasHadLegendApple")) {
                horse.getPersistentData().m_128379_("hasHadLegendApple", true);
                // The f_22279_ attribute is set to 1.5 times its current m_22115_ value. For
                // example, 0.2 becomes 0.3. requireNonNull turns a missing attribute into an
                // exception.
                Objects.requireNonNull(horse.m_21051_(Attributes.f_22279_)).m_22100_(Objects.requireNonNull(horse.m_21051_(Attributes.f_22279_)).m_22115_() * 1.5);
                double oldJump = horse.m_30626_();
                // The gain shrinks as oldJump grows. For example, 0.5 becomes 0.5 + 0.5 × 0.65 ×
                // e^-0.05 ≈ 0.809. Any value below 1.0 stays below 1.0, and 1.0 stays 1.0.
                double newJump = oldJump + (1.0 - oldJump) * 0.65 * Math.exp(-0.1 * oldJump);
                Objects.requireNonNull(horse.m_21051_(Attributes.f_22288_)).m_22100_(newJump);
                // One item is removed from the stack in the hand the client named.
                player.m_21120_(hand).m_41774_(1);
                horse.m_9236_().m_6263_(player, horse.m_20185_(), horse.m_20186_(), horse.m_20189_(), SoundEvents.f_11976_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
        }
    }
}
