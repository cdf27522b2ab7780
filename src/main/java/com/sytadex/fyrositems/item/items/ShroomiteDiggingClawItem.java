/*
 * Defines a claw that digs like a pickaxe and shovel, built on ItemGeneric instead of a tool tier,
 * so speed, drops, durability cost, tool actions and enchanting are each set by hand. m_8102_ and
 * isCorrectToolForDrops test the same two block tags, giving speed 20 and drops on those blocks
 * and speed 1 elsewhere. Durability is spent in m_7579_, in m_6813_ and again in
 * onBlockStartBreak. ClawEvents zeroes a private field of the client game mode each tick while the
 * claw is held, unless Config.useCooldownMod is set.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.Config;
import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class ShroomiteDiggingClawItem extends ItemGeneric {
    public ShroomiteDiggingClawItem() {
        super("shroomite_digging_claw", "Digging the blocks at the speed of cocks!", false,
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41486_());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Main hand only. Two ADDITION modifiers, +7.0 and -2.4, are added on top of the inherited
        // ones: attack damage f_22281_ with id f_41374_ and attack speed f_22283_ with id f_41375_.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.getAttributeModifiers(slot, stack));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 7.0, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -2.4, AttributeModifier.Operation.ADDITION));
            return builder.build();
        } else {
            return super.getAttributeModifiers(slot, stack);
        }
    }

    /**
     * Costs 1 durability only when m_5776_ is false and the block's m_60800_ value is nonzero; a
     * block whose value is 0.0 is mined for free. The method returns true in every case.
     */
    public boolean m_6813_(ItemStack stack, Level level, BlockState blockState, BlockPos pos, LivingEntity livingEntity) {
        if (!level.m_5776_() && blockState.m_60800_(level, pos) != 0.0F) {
            stack.m_41622_(1, livingEntity, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    /**
     * These must stay the same tags as in m_8102_, so that blocks that mine fast also drop.
     */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return state.m_204336_(BlockTags.f_144282_) || state.m_204336_(BlockTags.f_144283_);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) {
        // The list is rebuilt on each call from all default pickaxe actions plus SHOVEL_DIG; any
        // other action gets false.
        ArrayList<ToolAction> acceptableToolActions = new ArrayList<>();
        acceptableToolActions.addAll(ToolActions.DEFAULT_PICKAXE_ACTIONS);
        acceptableToolActions.add(ToolActions.SHOVEL_DIG);
        return acceptableToolActions.contains(action);
    }

    public float m_8102_(ItemStack pStack, BlockState pState) {
        // A block in either tag gets 20.0, for example one in f_144283_ alone; every other block
        // gets 1.0.
        return !pState.m_204336_(BlockTags.f_144282_) && !pState.m_204336_(BlockTags.f_144283_) ? 1.0F : 20.0F;
    }

    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // Each hit costs 1 durability whatever the target, and the method always reports true.
        pStack.m_41622_(1, pAttacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, Player player) {
        // Costs 1 durability before the inherited call, whatever that call returns. This comes on
        // top of the cost in m_6813_.
        itemstack.m_41622_(1, player, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return super.onBlockStartBreak(itemstack, pos, player);
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        // Fixed at 28 for every stack.
        return 28;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantmentIn) {
        // Only Enchantments.f_44985_ and f_44984_ pass at the table; the list is rebuilt on each
        // call.
        ArrayList<Enchantment> allowedEnchantments = new ArrayList<>();
        allowedEnchantments.add(Enchantments.f_44985_);
        allowedEnchantments.add(Enchantments.f_44984_);
        return allowedEnchantments.contains(enchantmentIn);
    }

    // Remove clientside cooldown if Cooldown Mod isnt installed
    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "fyrositems")
    public static class ClawEvents {
        @SubscribeEvent
        public static void onClawClientTick(TickEvent.ClientTickEvent evt) {
            if(!Config.useCooldownMod) {
                // Needs a START phase, a present player and game mode, and m_7500_ false for that
                // player.
                if(evt.phase == TickEvent.Phase.START && Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91072_ != null && !Minecraft.m_91087_().f_91074_.m_7500_()) {
                    LocalPlayer player = Minecraft.m_91087_().f_91074_;
                    MultiPlayerGameMode gameMode = Minecraft.m_91087_().f_91072_;
                    if(player.m_21205_().m_41720_() == ModItems.SHROOMITE_DIGGING_CLAW) {
                        // Sets the private field f_105195_ of MultiPlayerGameMode to 0 by
                        // reflection on each such tick while the item of m_21205_ is the claw.
                        ObfuscationReflectionHelper.setPrivateValue(MultiPlayerGameMode.class, gameMode,0, "f_105195_");
                    }
                }
            }
        }
    }
}
