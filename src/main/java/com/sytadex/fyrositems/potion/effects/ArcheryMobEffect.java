/*
 * Defines the archery effect, which does nothing itself but is checked by a damage listener that
 * raises arrow damage dealt by a player who has it. The listener adds 20% per effect level, where
 * level is the amplifier plus one. Plain Arrow hits also add flat damage when the arrow's potion
 * contains effect f_19602_. Spectral arrows get only the percentage, and other AbstractArrow
 * projectiles are left unchanged.
 */
package com.sytadex.fyrositems.potion.effects;

import com.sytadex.fyrositems.potion.ModEffects;
import com.sytadex.fyrositems.potion.generic.ICustomMobEffect;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class ArcheryMobEffect extends MobEffect implements ICustomMobEffect {

    private final String name;

    public ArcheryMobEffect(String name) {
        super(MobEffectCategory.BENEFICIAL, 10240526);
        this.name = name;
    }
    /**
     * Answers true for any duration and amplifier.
     */
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }



    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class ArcheryEffectEvents {
        @SubscribeEvent
        public static void onDealDamageWithBowOrCrossbow(LivingDamageEvent event) {
            // The entity from m_7639_ must be a Player and the source must match damage type
            // f_268739_ before any projectile check runs.
            if (event.getSource().m_7639_() instanceof Player player &&
                    event.getSource().m_276093_(DamageTypes.f_268739_)) {
                if (event.getSource().m_7640_() instanceof Arrow arrow) {
                    if (player.m_21023_(ModEffects.ARCHERY)) {
                        // The arrow's potion field is private, so it is read reflectively
                        Potion potion = ObfuscationReflectionHelper.getPrivateValue(Arrow.class, arrow, "f_36855_");
                        // A null potion or the f_43598_ potion falls through to the plain
                        // percentage bonus below.
                        if (potion != null && potion != Potions.f_43598_) {
                            Optional<MobEffectInstance> harmEffect = potion.m_43488_().stream().filter(mei -> mei.m_19544_() == MobEffects.f_19602_).findFirst();
                            if (harmEffect.isPresent()) {
                                int amplifier = harmEffect.get().m_19564_();
                                int level = Objects.requireNonNull(player.m_21124_(ModEffects.ARCHERY)).m_19564_() + 1;
                                // Worked example: 6 damage, archery amplifier 1 (level 2) and an
                                // f_19602_ entry of amplifier 0 gives 6 + 6 * 0.4 + (6 << 0) / 2 =
                                // 6 + 2.4 + 3 = 11.4. Each extra amplifier step on that entry
                                // doubles the flat part, so amplifier 1 adds 6.
                                event.setAmount(event.getAmount() + (event.getAmount() * (0.2f * level)) + (6 << amplifier) / 2f);
                            } else {
                                int level = Objects.requireNonNull(player.m_21124_(ModEffects.ARCHERY)).m_19564_() + 1;
                                // Without that entry only the percentage applies, so 6 damage at
                                // level 1 becomes 6 + 1.2 = 7.2.
                                event.setAmount(event.getAmount() + (event.getAmount() * (0.2f * level)));
                            }
                        } else {
                            int level = Objects.requireNonNull(player.m_21124_(ModEffects.ARCHERY)).m_19564_() + 1;
                            event.setAmount(event.getAmount() + (event.getAmount() * ((0.2f * level))));
                        }
                    }
                } else {
                    // Only spectral arrows get a bonus on this path. Other AbstractArrow
                    // subclasses reach no branch and keep their damage.
                    if (event.getSource().m_7640_() instanceof AbstractArrow abarrow) {
                        if (abarrow instanceof SpectralArrow) {
                            if (player.m_21023_(ModEffects.ARCHERY)) {
                                int level = Objects.requireNonNull(player.m_21124_(ModEffects.ARCHERY)).m_19564_() + 1;
                                event.setAmount(event.getAmount() + (event.getAmount() * (0.2f * level)));
                            }
                        }
                    }
                }
            }
        }

        private static void sendMessage(Player player, String message) {
            player.m_213846_(Component.m_237113_(message));
        }

    }

}
