/*
 * Defines an item that sets the "hasAntiAgingSerum" flag in a mob's persistent data; the aging
 * serum item clears the same flag. The m_6880_ override acts only on the server side, only when
 * m_6162_ holds, and only when the flag is absent or false. A nested subscriber routes
 * interactions with tamable ageable mobs into that override and then cancels the event.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class AntiAgingSerumItem extends ItemGeneric {
    public AntiAgingSerumItem() {
        super("anti_aging_serum", 16,
                "Stops a baby entity from aging.",
                false);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        if (entity instanceof AgeableMob baby) {
            if (!player.m_9236_().m_5776_()) {
                if (baby.m_6162_()) {
                    // The flag is written only when the key is missing or holds false. Applying
                    // the serum to a mob that is already flagged therefore uses nothing and plays
                    // no sound.
                    if (!baby.getPersistentData().m_128441_("hasAntiAgingSerum") || !baby.getPersistentData().m_128471_("hasAntiAgingSerum")) {
                        baby.getPersistentData().m_128379_("hasAntiAgingSerum", true);
                        // The stack is left as it is when the player's f_35937_ ability flag is
                        // set.
                        if (!player.m_150110_().f_35937_) {
                            stack.m_41774_(1);
                        }
                        FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11769_, 1.0f, 1.65f);
                    }
                }
            }
            // Every AgeableMob target gets the m_19078_ result, whether or not it was changed.
            // Other entities get PASS below.
            return InteractionResult.m_19078_(player.m_9236_().m_5776_());
        }
        return InteractionResult.PASS;
    }

    @SuppressWarnings("unused")
    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class AgeEvents {
        @SubscribeEvent
        public static void onGiveAgeSerumToDumbShitFuckingCuntHeadAnimal(PlayerInteractEvent.EntityInteract event) {
            if (event.getTarget() instanceof TamableAnimal && event.getTarget() instanceof AgeableMob) {
                // The item test reads the stack from the player's m_21205_. The stack and hand
                // passed on to m_6880_ come from the event instead.
                if (event.getEntity().m_21205_().m_41720_() == ModItems.ANTI_AGING_SERUM) {
                    event.getEntity().m_21205_().m_41720_().m_6880_(event.getItemStack(), event.getEntity(), (LivingEntity) event.getTarget(), event.getHand());
                    // Cancelling keeps the interaction from going on to its normal handling after
                    // the call above.
                    event.setCanceled(true);
                }
            }
        }
    }
}
