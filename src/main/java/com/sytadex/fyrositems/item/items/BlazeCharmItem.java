/*
 * Defines a rare item whose use, on the server and only while the inventory holds a FIRE_RUBY,
 * applies MobEffects.f_19607_. It then calls m_41774_(1) on the stack in the slot
 * FyrosUtils.findSlotOfItem returns and plays a sound. Without the effect active, a fresh 200-tick
 * instance is added; with it active, the new instance lasts m_19557_ plus 200. The use result
 * always comes from the superclass.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.Objects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class BlazeCharmItem extends ItemGeneric {
    public BlazeCharmItem() {
        super("blaze_charm", "Hot to the touch...",
                true,
                new Properties().m_41497_(Rarity.RARE).m_41487_(1).m_41486_());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.m_5776_()) {
            // The lambda compares each inventory stack's item by identity with ModItems.FIRE_RUBY.
            // Without such a stack, nothing happens.
            if (player.m_150109_().m_216874_(i -> (i.m_41720_() == ModItems.FIRE_RUBY))) {
                if (!player.m_21023_(MobEffects.f_19607_)) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200));
                    player.m_150109_().m_8020_(FyrosUtils.findSlotOfItem(player, ModItems.FIRE_RUBY)).m_41774_(1);
                    FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1.0f, 2.0f);
                } else {
                    // Example: if the current instance's m_19557_ gives 150, the new instance
                    // lasts 350 ticks. requireNonNull throws if m_21124_ returns null.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, Objects.requireNonNull(player.m_21124_(MobEffects.f_19607_)).m_19557_() + 200));
                    // The ruby is found again by slot here, apart from the search above; the stack
                    // in that slot is the one passed to m_41774_(1).
                    player.m_150109_().m_8020_(FyrosUtils.findSlotOfItem(player, ModItems.FIRE_RUBY)).m_41774_(1);
                    FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1.0f, 2.0f);
                }
            }
        }
        return super.m_7203_(world, player, hand);
    }
}
