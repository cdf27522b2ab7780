/*
 * Defines an item that acts on an AgeableMob from the server side only. If the mob's persistent
 * data has the "hasAntiAgingSerum" flag set, the item clears it; if the flag is unset and m_6162_
 * holds, it passes -1 to m_146762_. The m_6880_ override does the work. A nested subscriber
 * catches interactions with mobs that are both TamableAnimal and AgeableMob, calls that same
 * override itself and then cancels the event. Both success paths play a sound to the player, and
 * both call m_41774_(1) on the stack unless the player's f_35937_ ability flag is set.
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

public class AgingSerumItem extends ItemGeneric {
    public AgingSerumItem() {
        super("aging_serum", 16,
                "Reverses the effects of Anti-Aging Serum",
                false);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        // Targets that are not AgeableMob get PASS, so the interaction can go on to other
        // handling. Every AgeableMob, even one left unchanged, gets the m_19078_ result.
        if (entity instanceof AgeableMob baby) {
            // Changes happen only where m_5776_ on the player's level is false, which is also what
            // makes the ServerPlayer casts below hold. The other side still returns the same
            // m_19078_ result.
            if (!player.m_9236_().m_5776_()) {
                // The flag takes priority: a flagged mob only has its flag turned off here, and
                // its age is left as it is in this call.
                if (baby.getPersistentData().m_128471_("hasAntiAgingSerum")) {
                    baby.getPersistentData().m_128379_("hasAntiAgingSerum", false);
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                    FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11769_, 1.0f, 1.65f);
                } else {
                    // This path is reached only when the flag is false or absent. If m_6162_ is
                    // also false, nothing is used up and no sound plays.
                    if (baby.m_6162_()) {
                        baby.m_146762_(-1);
                        if (!player.m_150110_().f_35937_) {
                            stack.m_41774_(1);
                        }
                        FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11769_, 1.0f, 1.65f);
                    }
                }
            }
            return InteractionResult.m_19078_(player.m_9236_().m_5776_());
        }
        return InteractionResult.PASS;
    }

    @SuppressWarnings("unused")
    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class AgeEventsTwoColonTheSequelColonRevengeance {
        @SubscribeEvent
        public static void onGiveAgeSerumToDumbShitFuckingCuntHeadAnimalTheSequel(PlayerInteractEvent.EntityInteract event) {
            // Requiring both types limits the rerouting to tamable ageable mobs. Other AgeableMobs
            // are reached only through the normal m_6880_ call.
            if (event.getTarget() instanceof TamableAnimal && event.getTarget() instanceof AgeableMob) {
                // The event fires once per hand; the stack checked and passed on is that hand's.
                if (event.getItemStack().m_41720_() == ModItems.AGING_SERUM) {
                    event.getItemStack().m_41720_().m_6880_(event.getItemStack(), event.getEntity(), (LivingEntity) event.getTarget(), event.getHand());
                    // Cancelling stops the interaction from going on to its normal handling once
                    // the serum has been applied through m_6880_ above.
                    event.setCanceled(true);
                }
            }
        }
    }
}
