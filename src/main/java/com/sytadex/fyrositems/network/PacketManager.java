/*
 * Owns the mod's single Forge SimpleChannel and the message registrations on it. register() must
 * run before any send, and gives each packet class a sequential id from id() in listing order: the
 * six client-bound packets get 0 to 5 and the three server-bound ones get 6 to 8. sendToClient
 * targets one ServerPlayer, while sendToServer sends from the client. Two maps link a PICK_ACTION
 * to the constructor that builds its server packet.
 */
package com.sytadex.fyrositems.network;

import com.sytadex.fyrositems.network.packet.CPickEntityPacket;
import com.sytadex.fyrositems.network.packet.CPickEntityWithHandPacket;
import com.sytadex.fyrositems.network.packet.CPlaySoundPacket;
import com.sytadex.fyrositems.network.packet.CSpawnDogHearts;
import com.sytadex.fyrositems.network.packet.CSpawnVillagerParticles;
import com.sytadex.fyrositems.network.packet.CSwingHandPacket;
import com.sytadex.fyrositems.network.packet.ICustomPacketFactory;
import com.sytadex.fyrositems.network.packet.ICustomPacketHandFactory;
import com.sytadex.fyrositems.network.packet.SGiveDogTreatPacket;
import com.sytadex.fyrositems.network.packet.SSendCustMessageToPlayerPacket;
import com.sytadex.fyrositems.network.packet.SSuckBloodPacket;

import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketManager {
    /**
     * Next message id. Both sides must call register() in the same order so that ids 0 to 8 name
     * the same packet on client and server.
     */
    private static int packetId = 0;
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server accept each other only if both report the same version string, checked
     * with equals on each side.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("fyrositems", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Post-increment returns the current value and then advances, so the first call gives 0 and
     * leaves the counter at 1.
     */
    public static int id(){
        return packetId++;
    }

    public static void register(){
        // Each entry names toByte as the encoder, the buffer-reading constructor as the decoder
        // and handle as the handler. The Optional direction limits which way the packet may
        // travel.
        INSTANCE.registerMessage(id(), CPlaySoundPacket.class, CPlaySoundPacket::toByte, CPlaySoundPacket::new, CPlaySoundPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CSwingHandPacket.class, CSwingHandPacket::toByte, CSwingHandPacket::new, CSwingHandPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CSpawnVillagerParticles.class, CSpawnVillagerParticles::toByte, CSpawnVillagerParticles::new, CSpawnVillagerParticles::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CPickEntityPacket.class, CPickEntityPacket::toByte, CPickEntityPacket::new, CPickEntityPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CPickEntityWithHandPacket.class, CPickEntityWithHandPacket::toByte, CPickEntityWithHandPacket::new, CPickEntityWithHandPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), CSpawnDogHearts.class, CSpawnDogHearts::toByte, CSpawnDogHearts::new, CSpawnDogHearts::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id(), SSuckBloodPacket.class, SSuckBloodPacket::toByte, SSuckBloodPacket::new, SSuckBloodPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id(), SGiveDogTreatPacket.class, SGiveDogTreatPacket::toByte, SGiveDogTreatPacket::new, SGiveDogTreatPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id(), SSendCustMessageToPlayerPacket.class, SSendCustMessageToPlayerPacket::toByte, SSendCustMessageToPlayerPacket::new, SSendCustMessageToPlayerPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    public static <MSG> void sendToClient(MSG message, ServerPlayer player){
        // PacketDistributor.PLAYER delivers the message only to the given player's connection.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
    public static <MSG> void sendToServer(MSG message){
        INSTANCE.sendToServer(message);
    }

    public static enum PICK_ACTION{SUCK, TREAT}

    //SUCK gets the hand and player argument, while TREAT just needs the player
    public static Map<PICK_ACTION, ICustomPacketFactory> pick_actions = Map.of(PICK_ACTION.TREAT, SGiveDogTreatPacket::new);
    /**
     * Map.of builds an immutable map, so put() fails at runtime. An action missing from a map
     * gives null from get(): for example, pick_actions.get(SUCK) is null.
     */
    public static Map<PICK_ACTION, ICustomPacketHandFactory> pick_actions_hand = Map.of(PICK_ACTION.SUCK, SSuckBloodPacket::new);
}
