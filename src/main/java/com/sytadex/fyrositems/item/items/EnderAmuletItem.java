/*
 * Defines a rare item whose use on the server opens a chest menu over the player's Ender chest
 * container from m_36327_, then plays a sound. The menu opens through m_5893_ with a
 * SimpleMenuProvider. Its factory calls ChestMenu.m_39237_, and its title is the translatable key
 * "container.enderchest". The use result always comes from the superclass.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EnderAmuletItem extends ItemGeneric {
    public EnderAmuletItem() {
        super("ender_amulet",
                "Access your Ender Chest from anywhere.",
                false,
                new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The side is checked through the player's level rather than the level argument. The
        // ServerPlayer cast below relies on this check.
        if (!player.m_9236_().m_5776_()) {
            // The container is captured once, and the factory lambda uses that same object
            // whenever it builds the menu.
            PlayerEnderChestContainer container = player.m_36327_();
            player.m_5893_(new SimpleMenuProvider((id, inventory, p) -> ChestMenu.m_39237_(id, inventory, container), Component.m_237115_("container.enderchest")));
            FyrosUtils.cPlaySound(((ServerPlayer) player), SoundEvents.f_11889_, 1.0f, 1.0f);
        }
        return super.m_7203_(level, player, hand);
    }
}
