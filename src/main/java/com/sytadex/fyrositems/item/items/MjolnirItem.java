/*
 * Defines a hammer item with two server-side attacks and fixed combat stats. Using it summons a
 * lightning bolt at a non-air block picked within 45 blocks of the player. Swinging it while
 * m_6047_ or m_6144_ is true throws a MjolnirEntity that carries the stack. Both attacks check and
 * set the player's item cooldown, so they hold each other back whenever the swung stack's item is
 * ModItems.MJOLNIR. The overrides below set its main-hand attribute modifiers, its enchantability
 * and the enchantments allowed at the table.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.entity.entities.MjolnirEntity;
import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ICustomItem;
import com.sytadex.fyrositems.util.FyrosUtils;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MjolnirItem extends Item implements ICustomItem {

    /**
     * Set once from the constructor argument and returned unchanged by getName.
     */
    private final String name;

    public MjolnirItem(String name) {
        super(new Properties().m_41487_(1).m_41503_(0).m_41486_().m_41497_(Rarity.EPIC));
        this.name = name;
    }

    public static boolean cooldown = true;
    public static int waitTicks = 20;

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // Runs only off the client and only while ModItems.MJOLNIR has no cooldown. A client call,
        // or a call during the cooldown, falls through to the plain super result.
        if (!world.m_5776_() && !player.m_36335_().m_41519_(ModItems.MJOLNIR)) {
        HitResult hit = player.m_19907_(45, 1.0F, false);
        player.m_19907_(45, 1.0F, true);
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            // The 20-tick cooldown is set as soon as a block is hit, before the air and
            // ServerLevel test below, so it is spent even if that test fails.
            player.m_36335_().m_41524_(ModItems.MJOLNIR, 20);
            Vec3 pos = hit.m_82450_();
            BlockState blockState = world.m_8055_(((BlockHitResult) hit).m_82425_());
                // Compares the hit block with the block of air's default state. Only a non-air
                // block on a ServerLevel gets a bolt.
                if (blockState.m_60734_() != Blocks.f_50016_.m_49966_().m_60734_() && world instanceof ServerLevel) {
                    FyrosUtils.cSwingHand((ServerPlayer) player, InteractionHand.MAIN_HAND);
                    LightningBolt bolt = new LightningBolt(EntityType.f_20465_, world);
                    // The bolt carries the user's UUID under "playerOwner" in its persistent data,
                    // so any code reading that tag can tell which player summoned it.
                    bolt.getPersistentData().m_128362_("playerOwner", player.m_20148_());
                    bolt.m_146884_(pos);
                    world.m_7967_(bolt);
                    // Both exits return the same super result; spawning the bolt is the only
                    // difference between them.
                    return super.m_7203_(world, player, hand);
                }
            }
        }
        return super.m_7203_(world, player, hand);
    }

    @Override
    public boolean onEntitySwing(@NotNull ItemStack stack, LivingEntity entity) {
        // Throws only for a Player on the non-client side whose m_6047_ or m_6144_ is true and
        // whose swung item is off cooldown. Every other swing falls through to super.
        if (entity instanceof Player player && ((player.m_6047_() || player.m_6144_()) && !player.m_9236_().m_5776_() && !player.m_36335_().m_41519_(stack.m_41720_()))) {
            // The 40-tick cooldown is keyed on the swung stack's item rather than on
            // ModItems.MJOLNIR.
            player.m_36335_().m_41524_(stack.m_41720_(), 40);
            MjolnirEntity mjolnirEntity = new MjolnirEntity(ModEntityTypes.MJOLNIR_ENTITY.get(), player, player.m_9236_(), stack);
            mjolnirEntity.m_36781_(8.0D);
            // Passes the player's m_146909_ and m_146908_ rotation values with the factors 1.0,
            // 3.0 and 1.0, before the entity is added to the level.
            mjolnirEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 1.0F, 3.0F, 1.0F);
            player.m_9236_().m_7967_(mjolnirEntity);
            mjolnirEntity.m_5602_(player);
            FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_12520_, 1.0f, 1.0f);
        }
        return super.onEntitySwing(stack, entity);
    }

    @Override
    public float m_8102_(@NotNull ItemStack stack, @NotNull BlockState blockState){
        // Every block state gets the same value, 1, whatever the stack.
        return 1;
    }

    @Override
    public int getEnchantmentValue(@NotNull ItemStack stack) {
        return 28;
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot)
    {
        // Only the main hand gets the extra modifiers; every other slot keeps the super map
        // unchanged.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.m_7167_(slot));
            // Adds 22 to f_22281_ and -3 to f_22283_ by ADDITION, on top of whatever super
            // supplies for the main hand.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 22, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(slot);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, @NotNull Enchantment enchantment) {
        // Builds the list anew on each call. The three listed enchantments are accepted even where
        // super would refuse them, and anything super accepts stays accepted.
        ArrayList<Enchantment> acceptedEnchantments = new ArrayList<>() {{
            add(Enchantments.f_44977_);
            add(Enchantments.f_44986_);
            add(Enchantments.f_44982_);
        }};
        return acceptedEnchantments.contains(enchantment) || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, @NotNull TooltipFlag flag) {
        super.m_7373_(stack, world, list, flag);
        list.add(Component.m_237113_("This hammer only exists in legend").m_130940_(ChatFormatting.DARK_AQUA));
    }

    public String getName() {
        return this.name;
    }
}
