/*
 * Defines a stackable ruby that, used on the server, passes 0 to m_41721_ on the off-hand item and
 * consumes one ruby. A client-only key handler cancels the off-hand pass of the use key, without a
 * swing, while the main hand holds the ruby and the off hand is not empty.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class RepairRubyItem extends ItemGeneric {

    public RepairRubyItem() {
        super("repair_ruby", 64, "Repairs the item in your off-hand", false);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.m_5776_()) {
            // Needs an off-hand item that Forge reports as repairable and whose m_41773_ value is
            // above zero; otherwise no ruby is spent.
            if (player.m_21206_().isRepairable() && player.m_21206_().m_41773_() > 0) {
                // The value goes straight to 0 in one step, however high it was.
                player.m_21206_().m_41721_(0);
                player.m_21120_(hand).m_41774_(1);
                FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1.0f, 2.0f);
            }
        }
        return super.m_7203_(level, player, hand);
    }

    @Mod.EventBusSubscriber(modid = "fyrositems", value = Dist.CLIENT)
    public static class RepairRubyClientEvents{

        @SubscribeEvent
        public static void onUseRepairRuby(InputEvent.InteractionKeyMappingTriggered event) {
            // Reacts only to the use key, and only once the local player exists.
            if (event.isUseItem() && Minecraft.m_91087_().f_91074_ != null) {
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                if (event.getHand() == InteractionHand.OFF_HAND && player.m_21205_().m_41720_() == ModItems.REPAIR_RUBY && !player.m_21206_().m_41619_()) {
                    // setSwingHand(false) keeps the cancelled off-hand pass from swinging the arm.
                    event.setCanceled(true);
                    event.setSwingHand(false);
                }
            }
        }
    }
}
