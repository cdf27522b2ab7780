/*
 * Defines a rare item that acts only through a LivingDropsEvent subscriber. When a non-player
 * entity drops items and the damage source's m_7639_ is a Player with a CURSED_COIN in the
 * inventory, the subscriber picks i from 2 to 4. It then appends i - 1 copies of every drop, made
 * with m_32066_, and calls m_6469_ on that player with an amount derived from i.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class CursedCoinItem extends ItemGeneric {
    public CursedCoinItem() {
        super("cursed_coin",
                "Increase drops, at a cost.",
                false,
                new Properties().m_41497_(Rarity.RARE).m_41487_(1));
    }

    @SuppressWarnings("unused")
    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class CursedCoinEvents {
        @SubscribeEvent
        public static void onLivingDropEvent(LivingDropsEvent event) {
            if (!(event.getEntity() instanceof Player)) {
                if (event.getSource().m_7639_() instanceof Player player) {
                    if (player.m_150109_().m_216874_((c) -> (c.m_41720_() == ModItems.CURSED_COIN))) {
                        // nextInt(2, 5) excludes 5, so i is 2, 3 or 4, and the copy loop below
                        // runs i - 1 times.
                        int i = ThreadLocalRandom.current().nextInt(2, 5);
                        // Copies go into a separate list and are added after the loops, because
                        // adding to event.getDrops() while the for-each walks it could break the
                        // iteration.
                        ArrayList<ItemEntity> drops = new ArrayList<>();
                        for (int j = 1; j < i; j++) {
                            for (ItemEntity drop : event.getDrops()) {
                                drops.add(drop.m_32066_());
                            }
                        }
                        event.getDrops().addAll(drops);
                        // The amount is i * 2 plus a random 1 to i. With i = 3 that is 6 plus 1 to
                        // 3, giving 7 to 9.
                        player.m_6469_(player.m_269291_().m_269075_(player), i * 2 + ThreadLocalRandom.current().nextInt(1, i + 1));
                    }
                }
            }
        }
    }
}
