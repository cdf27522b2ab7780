/*
 * Defines a sword whose stats come from a fixed anonymous Tier and which rewards full health.
 * m_5812_ reads the client's local player through Minecraft.m_91087_() and is true only when that
 * player has this exact stack instance in its inventory and its health m_21223_ is at least
 * m_21233_. The nested subscriber adds 2.5 to LivingHurtEvent damage when the source's m_7639_ is
 * a Player at that same full health holding ModItems.MASTER_SWORD in m_21205_. The name passed to
 * the constructor is kept only for getName.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ICustomItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

public class MasterSwordItem extends SwordItem implements ICustomItem {

    private final String name;
    public MasterSwordItem(String name) {
        // Each of the tier's six methods returns a constant, so every MasterSwordItem gets the
        // same tier values whatever its name.
        super(new Tier() {
            @Override
            public int m_6609_() {
                return 0;
            }

            @Override
            public float m_6624_() {
                return 4.0F;
            }

            @Override
            public float m_6631_() {
                return 14.0F;
            }

            @Override
            public int m_6604_() {
                return 5;
            }

            @Override
            public int m_6601_() {
                return 28;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.f_43901_;
            }
        }, 3, -2.0F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
        this.name = name;
    }

    @Override
    public boolean m_5812_(ItemStack itemStack) {
        // Returns false when there is no local player. The inventory match uses ==, so only this
        // same ItemStack object counts and an equal copy does not. Example: health 20 of max 20
        // with the stack present gives true, while 19.5 of 20 gives false.
        if (Minecraft.m_91087_().f_91074_ != null)
        return   Minecraft.m_91087_().f_91074_.m_150109_().m_216874_(stack -> stack == itemStack) &&
                        Minecraft.m_91087_().f_91074_.m_21223_() >= Minecraft.m_91087_().f_91074_.m_21233_();
        return false;
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemStack, level, list, flag);
        // Appended after the parent's lines, so it appears last in the list.
        list.add(Component.m_237113_("The Legendary Sword").m_130940_(ChatFormatting.DARK_AQUA));
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class MasterSwordEvents {
        @SubscribeEvent
        public static void onMasterSwordAttack(LivingHurtEvent event) {
            // The full-health test is on the attacker, not on the entity being hurt.
            if (event.getSource().m_7639_() instanceof Player player && player.m_21223_() >= player.m_21233_()) {
                // Only the main-hand item is checked. Example: a 7.0 hit becomes 9.5.
                if (player.m_21205_().m_41720_() == ModItems.MASTER_SWORD && event.getEntity() != null)
                    event.setAmount(event.getAmount() + 2.5f);
            }
        }
    }
}
