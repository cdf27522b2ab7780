/*
 * Defines an item handled entirely by a player–entity interaction subscriber. The subscriber acts
 * when the target is a Wolf for which m_21830_(player) holds, the side is the server, and the
 * player's m_21205_ stack is a DOG_TREAT. It then passes the player, the TREAT action and the
 * m_22082_ value of the ENTITY_REACH attribute to FyrosUtils.cPickEntityAndDo, and cancels the
 * event.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.network.PacketManager;
import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DogTreatItem extends ItemGeneric {
    public DogTreatItem() {
        super("dog_treat", 64,
                "A treat for doggies that doesn't cause breeding",
                false);
    }

    @SuppressWarnings("unused")
    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class DogTreatEvents {
        @SubscribeEvent
        public static void onRightClickDogWithTreat(PlayerInteractEvent.EntityInteract event) {
            Player player = event.getEntity();
            Entity entity = event.getTarget();
            if (entity instanceof Wolf dog) {
                if (dog.m_21830_(player)) {
                    // The ServerPlayer cast below relies on this server-side check.
                    if (!player.m_9236_().m_5776_()) {
                        // The item is read from m_21205_ rather than event.getItemStack(), so an
                        // event fired for either hand passes this check while that stack holds the
                        // treat.
                        if (player.m_21205_().m_150930_(ModItems.DOG_TREAT)) {
                            FyrosUtils.cPickEntityAndDo((ServerPlayer) player, PacketManager.PICK_ACTION.TREAT, ForgeMod.ENTITY_REACH.get().m_22082_());
                            // Cancelling keeps the interaction from reaching its normal handling
                            // once the treat action has been handed off.
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }
}
