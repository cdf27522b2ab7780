/*
 * Static helpers for server-side code. Several of them only build a packet and pass it to
 * PacketManager.sendToClient for one ServerPlayer, doing nothing else on the server. The rest act
 * directly: a look-direction pick for living entities, an inventory slot search, a dark purple
 * chat message, and an item lookup from a crop block.
 */
package com.sytadex.fyrositems.util;

import com.sytadex.fyrositems.network.PacketManager;
import com.sytadex.fyrositems.network.packet.CPickEntityPacket;
import com.sytadex.fyrositems.network.packet.CPickEntityWithHandPacket;
import com.sytadex.fyrositems.network.packet.CPlaySoundPacket;
import com.sytadex.fyrositems.network.packet.CSpawnDogHearts;
import com.sytadex.fyrositems.network.packet.CSpawnVillagerParticles;
import com.sytadex.fyrositems.network.packet.CSwingHandPacket;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class FyrosUtils {
    public static void cPlaySound(ServerPlayer player, SoundEvent sound, float volume, float pitch){
        // The sound is sent as the string form of its ResourceLocation key (from m_11660_, as in
        // ModSoundEvents.getKey), not as the SoundEvent object.
        PacketManager.sendToClient(new CPlaySoundPacket(sound.m_11660_().toString(),volume,pitch), player);
    }

    public static void cSwingHand(ServerPlayer player, InteractionHand hand){
        PacketManager.sendToClient(new CSwingHandPacket(hand), player);
    }

    public static EntityHitResult pick(Player player, double distance, float partialTicks) {

        Vec3 eyePosition = player.m_20299_(partialTicks);
        Vec3 lookVector = player.m_20252_(partialTicks);
        // endPos offsets the eye position by the look vector scaled by distance. For example, a
        // look of (0,0,1) and a distance of 5 give a point 5 blocks further along z.
        Vec3 endPos = eyePosition.m_82520_(lookVector.f_82479_ * distance, lookVector.f_82480_ * distance, lookVector.f_82481_ * distance);
        // The search box is built from the player's m_20191_ box combined with the scaled look
        // vector and then 1.0 on each axis. Only LivingEntity instances pass the filter, and the
        // range is passed squared, so a distance of 5 becomes 25.
        return ProjectileUtil.m_37287_(player, eyePosition, endPos, player.m_20191_().m_82369_(lookVector.m_82490_(distance)).m_82377_(1.0D, 1.0D, 1.0D), ent -> ent instanceof LivingEntity, distance * distance);
    }

    public static int findSlotOfItem(Player player, Item input) {
        // Scans every index below the size reported by m_6643_ and returns the first slot whose
        // item is the same Item instance. A result of -1 means no slot matched, so callers must
        // check it before indexing.
        for(int i = 0; i< player.m_150109_().m_6643_(); i++){
            if(player.m_150109_().m_8020_(i).m_41720_() == input){
                return i;
            }
        }
        return -1;
    }

    public static void sendMessage(Player player, String message){
        // The message is only sent when the level's m_5776_ check is false; otherwise the call
        // does nothing.
        if(!player.m_9236_().m_5776_()) {
            player.m_213846_(Component.m_237113_(message).m_130940_(ChatFormatting.DARK_PURPLE));
        }
    }

    /**
     * amount is passed through unchanged; how it is used is decided where the packet is handled.
     */
    public static void cPickEntityAndDo(ServerPlayer player, PacketManager.PICK_ACTION action, double amount) {
        PacketManager.sendToClient(new CPickEntityPacket(action, amount), player);
    }

    public static void cPickEntityAndDoWithHand(ServerPlayer player, PacketManager.PICK_ACTION action, double amount, InteractionHand hand) {
        PacketManager.sendToClient(new CPickEntityWithHandPacket(action, amount, hand), player);
    }

    public static Item getSeedForCrop(CropBlock cropBlock, Level level, BlockPos blockPos){
        // Reads the block's current state at blockPos from the level and returns the Item of the
        // stack that cropBlock.m_7397_ yields.
        return cropBlock.m_7397_(level,blockPos,level.m_8055_(blockPos)).m_41720_();
    }

    public static void cSpawnVillagerParticles(Villager villager, int particleId, ServerPlayer player) {
        // The villager travels as the integer from m_19879_, together with the caller's
        // particleId.
        PacketManager.sendToClient(new CSpawnVillagerParticles(villager.m_19879_(), particleId), player);
    }

    public static void cSpawnDogHearts(Wolf wolf, ServerPlayer player) {
        // The second packet argument is fixed at 18 here, unlike cSpawnVillagerParticles, where
        // the caller chooses it.
        PacketManager.sendToClient(new CSpawnDogHearts(wolf.m_19879_(), 18), player);
    }
}
