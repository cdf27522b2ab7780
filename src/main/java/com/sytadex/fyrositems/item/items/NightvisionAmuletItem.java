/*
 * Item that, while selected in a player's inventory, keeps giving that player a timed mob effect
 * by reapplying it whenever the effect is absent.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class NightvisionAmuletItem extends ItemGeneric {
    public NightvisionAmuletItem() {
        super("night_vision_amulet", "See in the dark", false, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, level, entity, itemSlot, isSelected);
        // Reapplying only when the effect is missing lets each 200-tick (10 second) instance run
        // out before a fresh one is added; non-player holders and unselected slots get nothing.
        if (isSelected && entity instanceof Player player && !player.m_21023_(MobEffects.f_19611_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200));
        }
    }
}
