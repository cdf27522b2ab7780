/*
 * Defines an amulet that stops a player's death once and is then used up. It acts when a player
 * dies on the server while m_216874_ finds the amulet in their inventory. The handler gives two
 * effects, sets health to 10, and applies m_20254_(8) to monsters nearby and pushes them away. It
 * also removes one amulet, shows particles, plays two sounds and cancels the death event.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;
import com.sytadex.fyrositems.util.SlotUtils;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class PhoenixAmuletItem extends ItemGeneric {

    public PhoenixAmuletItem() {
        super("amulet_of_the_phoenix", "From the ashes, you are reborn", true, new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class PhoenixAmuletEvents {

        @SubscribeEvent
        public static void onPlayerDeath(LivingDeathEvent event) {
            // Any non-player death, client-side event or player without the amulet passes
            // untouched.
            if (event.getEntity() instanceof Player player && !player.m_9236_().m_5776_() && player.m_150109_().m_216874_(itemStack -> itemStack.m_41720_() == ModItems.AMULET_OF_THE_PHOENIX)) {
                // Two effects are applied: f_19607_ for 6000 ticks, then f_19605_ for 1200 ticks
                // at amplifier 1.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 6000));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 1));
                player.m_21153_(10);
                // Covers monsters within 8 blocks of the player's box in each direction.
                AABB box = player.m_20191_().m_82400_(8.0D);
                List<Entity> entities = player.m_9236_().m_6443_(Entity.class, box, candidate -> candidate instanceof Monster);
                for (Entity entity : entities) {
                    if (entity instanceof Monster monster) {
                        monster.m_20254_(8);
                        double dx = monster.m_20185_() - player.m_20185_();
                        double dy =  monster.m_20186_() - player.m_20186_();
                        double dz = monster.m_20189_() - player.m_20189_();
                        double distance = Math.sqrt(dx * dx + dz * dz + dy * dy);
                        // A monster at exactly the player's position has no direction to push
                        // along, so it is skipped to avoid dividing by zero.
                        if (distance == 0) continue;
                        double strength = 2.5D;
                        dx /= distance;
                        dy /= distance;
                        dz /= distance;
                        // The horizontal push is the unit direction times 2.5 and the vertical
                        // push is the unit component times 0.18. For example, dx=3, dy=0, dz=4
                        // give distance 5 and a push of (1.5, 0, 2.0).
                        monster.m_5997_(dx * strength, dy * 0.18D, dz * strength);
                    }
                }
                // An amulet in the off hand is taken first. Otherwise one item is removed from the
                // first of slots 0 to 35 that holds an amulet.
                if (player.m_21206_().m_41720_() != ModItems.AMULET_OF_THE_PHOENIX) {
                    for (int i = 0; i < 36; i++) {
                        if (player.m_150109_().m_8020_(i).m_41720_() == ModItems.AMULET_OF_THE_PHOENIX) {
                            player.m_150109_().m_7407_(i, 1);
                            break;
                        }
                    }
                } else {
                    player.m_150109_().m_7407_(SlotUtils.OFFHAND, 1);
                }
                ServerLevel level = (ServerLevel) player.m_9236_();
                level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 500, 0.5, 1.0, 0.5, 2.0);
                level.m_8767_(ParticleTypes.f_123783_, player.m_20185_(), player.m_20186_() + 2.0, player.m_20189_(), 500, 0.2, 0.0, 0.2, 0.06);
                FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_12513_, 1.0F, 1.1F);
                FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11874_, 1.0f, 0.8f);
                // Cancelling the death event is what keeps the player alive; the steps above only
                // run alongside it.
                event.setCanceled(true);
            }
        }
    }
}
