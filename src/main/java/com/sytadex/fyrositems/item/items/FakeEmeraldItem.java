/*
 * Lets a player hand a counterfeit item to a villager and keeps a count of successful attempts in
 * the villager's persistent data under "timesScammed". The instance method reads that count
 * through getScams to set the odds of being caught, records a success through addOrCreateScams,
 * and spends one item either way. The nested event subscriber sometimes lowers the same count when
 * the player trades for Items.f_42616_. Both paths touch the stored count only when the level's
 * m_5776_ check is false.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.gossip.GossipType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.TradeWithVillagerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class FakeEmeraldItem extends ItemGeneric {
    public FakeEmeraldItem() {
        super("fake_emerald", "Shhh...", false, new Item.Properties().m_41487_(64));
    }

    //the chance of the villager noticing the scam grows by 10% for every past scam, capped at 100%
    //a noticed scam gives negative gossip, otherwise the villager gains positive gossip and the scam is counted
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Any target that is not a Villager skips all of this and gets PASS at the end.
        if (target instanceof Villager villager) {
            if (!player.m_9236_().m_5776_()) {
                // Example: 0 stored scams gives chance 0.0, so the first attempt on a villager
                // always succeeds; 3 gives 0.3; 10 or more is clamped to 1.0, and from then on
                // every attempt is caught.
                double chance = Math.min(1.0, getScams(villager) / 10.0);

                // Math.random() is below chance with probability equal to chance, so at 1.0 the
                // caught branch is certain.
                if (Math.random() < chance) {
                    villager.m_35517_().m_26191_(player.m_20148_(), GossipType.MINOR_NEGATIVE, 25);
                    FyrosUtils.cPlaySound((ServerPlayer)player, SoundEvents.f_12507_, 1.0F, 1.0F);
                    FyrosUtils.cSpawnVillagerParticles(villager,13, (ServerPlayer) player);
                } else {
                    villager.m_35517_().m_26191_(player.m_20148_(), GossipType.MINOR_POSITIVE, 25);
                    // Only undetected attempts raise the count, so the detection odds grow with
                    // successes alone.
                    addOrCreateScams(villager);
                    System.out.println("Scams: " + getScams(villager));
                    FyrosUtils.cPlaySound((ServerPlayer)player, SoundEvents.f_12509_, 1.0F, 1.0F);
                    FyrosUtils.cSpawnVillagerParticles(villager,14, (ServerPlayer) player);
                }
                // One item is taken from the hand in both outcomes, after the roll.
                player.m_21120_(hand).m_41774_(1);
            }
            return InteractionResult.m_19078_(player.m_9236_().m_5776_());
        }
        return InteractionResult.PASS;
    }

    /**
     * Increments the stored count, or starts it at 1 when the key is absent, so a first success
     * reads back as 1 through getScams.
     */
    private void addOrCreateScams(Villager villager) {
        if (villager.getPersistentData().m_128441_("timesScammed"))
            villager.getPersistentData().m_128405_("timesScammed", villager.getPersistentData().m_128451_("timesScammed") + 1);
        else
            villager.getPersistentData().m_128405_("timesScammed", 1);
    }

    /**
     * Returns 0 for a villager that has never stored the key, which keeps the first chance at
     * zero.
     */
    private int getScams(Villager villager) {
        return (villager.getPersistentData().m_128441_("timesScammed")) ? villager.getPersistentData().m_128451_("timesScammed") : 0;
    }

    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class FakeEmeraldEvents {
        @SubscribeEvent
        public static void onTradeForEmeralds(TradeWithVillagerEvent event) {
            if (!event.getEntity().m_9236_().m_5776_()) {
                // Only offers whose m_45368_ item is Items.f_42616_ qualify; any other trade
                // leaves the count alone.
                if (event.getMerchantOffer().m_45368_().m_41720_() == Items.f_42616_) {
                    // Villagers without the "timesScammed" key are skipped, so no key is created
                    // here. Example: a stored 1 becomes 0 on a successful roll, and a stored 0
                    // stays 0.
                    if (event.getAbstractVillager() instanceof Villager villager) {
                        //each time they trade for emeralds with a villager, there is a 30% chance scams goes down
                        //scams can't go below 0
                        if (villager.getPersistentData().m_128441_("timesScammed") && (Math.random() < .3))
                            villager.getPersistentData().m_128405_("timesScammed", Math.max(villager.getPersistentData().m_128451_("timesScammed") - 1, 0));
                    }
                }
            }
        }
    }
}
