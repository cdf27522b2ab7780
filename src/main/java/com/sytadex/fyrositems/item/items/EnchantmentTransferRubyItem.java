/*
 * Defines an item used with another stack in the m_21206_ slot (offItem) to move enchantments
 * between them on the server. An unenchanted ruby, as judged by m_41793_, takes every enchantment
 * from an enchanted offItem, whose own enchantments are then set to none. An enchanted ruby writes
 * its enchantments onto an unenchanted offItem, and m_41774_(1) is then called on the ruby. A
 * client-only subscriber cancels off-hand use presses while m_21205_ holds the ruby and m_21206_
 * is not empty.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class EnchantmentTransferRubyItem extends ItemGeneric {
    public EnchantmentTransferRubyItem() {
        super("enchantment_transfer_ruby", 1,
                "Transfers the enchantments from one item to another.",
                false);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.m_5776_()) {
            // Nothing happens when the m_21206_ stack is empty by m_41619_.
            if (!player.m_21206_().m_41619_()) {
                // stack is the stack in the hand this use came through.
                ItemStack stack = player.m_21120_(hand);
                ItemStack offItem = player.m_21206_();
                // There are four cases. A plain ruby with an enchanted offItem pulls the
                // enchantments onto the ruby. An enchanted ruby with a plain offItem pushes them
                // onto offItem. When both or neither are enchanted, nothing changes and no sound
                // plays.
                if (!stack.m_41793_()) {
                    if (offItem.m_41793_()) {
                        // grab enchants from offhand item
                        Map<Enchantment, Integer> offEnchants = offItem.getAllEnchantments();
                        // transfer those enchants to held item
                        EnchantmentHelper.m_44865_(offEnchants, stack);
                        // set offhand item enchantments map to nothing
                        EnchantmentHelper.m_44865_(Map.of(), offItem);
                        FyrosUtils.cPlaySound(((ServerPlayer) player), SoundEvents.f_11887_, 1.0f, 1.0f);
                    }
                } else {
                    if (!offItem.m_41793_()) {
                        // Example: a ruby carrying two enchantments used on a plain offItem gives
                        // offItem those two, then calls m_41774_(1) on the ruby and plays a
                        // different sound from the pull branch.
                        Map<Enchantment, Integer> rubyEnchants = stack.getAllEnchantments();
                        EnchantmentHelper.m_44865_(rubyEnchants, offItem);
                        player.m_21120_(hand).m_41774_(1);
                        FyrosUtils.cPlaySound(((ServerPlayer) player), SoundEvents.f_11983_, 1.0f, 2.0f);
                    }
                }
            }
        }
        return super.m_7203_(level, player, hand);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // m_5812_ follows m_41793_ on the stack, so the ruby reports true here exactly while it
        // holds enchantments.
        return stack.m_41793_();
    }

    @SuppressWarnings("unused")
    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "fyrositems")
    public static class ClientEnchantmentTransferRubyEvents {
        @SubscribeEvent
        public static void onRightClickWithTransferRuby(InputEvent.InteractionKeyMappingTriggered event) {
            // Only use-item presses are handled; other key mappings pass through untouched.
            if (event.isUseItem()) {
                // f_91074_ is checked for null before it is read below.
                if (Minecraft.m_91087_().f_91074_ != null) {
                    LocalPlayer player = Minecraft.m_91087_().f_91074_;
                    if (event.getHand() == InteractionHand.OFF_HAND) {
                        if (player.m_21205_().m_41720_() == ModItems.ENCHANTMENT_TRANSFER_RUBY) {
                            if (!player.m_21206_().m_41619_()) {
                                // Cancelling stops the off-hand use from going ahead, and
                                // setSwingHand(false) keeps the arm from swinging for it.
                                event.setCanceled(true);
                                event.setSwingHand(false);
                            }
                        }
                    }
                }
            }
        }
    }
}
