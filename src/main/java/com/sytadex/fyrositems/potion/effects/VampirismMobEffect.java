/*
 * Defines the vampirism effect, which does nothing itself but lets a listener heal any player who
 * deals damage while having it. The heal is 7% of the damage amount per level, with level being
 * the amplifier plus one. The damage type is not checked, so any source whose m_7639_ is a Player
 * counts.
 */
package com.sytadex.fyrositems.potion.effects;

import com.sytadex.fyrositems.potion.ModEffects;
import com.sytadex.fyrositems.potion.generic.ICustomMobEffect;

import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class VampirismMobEffect extends MobEffect implements ICustomMobEffect {

    private final String name;

    public VampirismMobEffect(String name) {
        super(MobEffectCategory.BENEFICIAL, 9043968);
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }

    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class VampirismEffectEvents {
        @SubscribeEvent
        public static void onAttackWithVampirism(LivingDamageEvent event) {
            if (event.getSource().m_7639_() instanceof Player player) {
                if (player.m_21023_(ModEffects.VAMPIRISM)) {
                     int level = Objects.requireNonNull(player.m_21124_(ModEffects.VAMPIRISM)).m_19564_() + 1;
                     // Example: 10 damage at amplifier 0 heals 0.7, and at amplifier 1 heals 1.4.
                     // The amount read here may or may not include the archery bonus, since both
                     // listeners handle LivingDamageEvent and the code sets no order between them.
                     float healing = event.getAmount() * (0.07f * level);
                     player.m_5634_(healing);
                }
            }
        }

        public static void sendMessage(Player player, String message) {
            player.m_213846_(Component.m_237113_(message));
        }
    }

}
