/*
 * Grants flight while the effect lasts and takes it back when it ends. The per-tick hook sets
 * abilities flag f_35936_ on players that are not m_7500_ and lack the flag, calls m_6885_, and
 * tags the player's persistent data with hasFlightPotion. The Expired and Remove listeners clear
 * f_35935_ and f_35936_ only for tagged players, so a player who already had the flag before the
 * effect never gets the tag and is left alone.
 */
package com.sytadex.fyrositems.potion.effects;

import com.sytadex.fyrositems.potion.ModEffects;
import com.sytadex.fyrositems.potion.generic.ICustomMobEffect;

import java.util.Objects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class FlightMobEffect extends MobEffect implements ICustomMobEffect {

    private final String name;

    public FlightMobEffect(String name) {
        super(MobEffectCategory.BENEFICIAL, 11331066);
        this.name = name;
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        if (!livingEntity.m_9236_().m_5776_()) {
            if (livingEntity instanceof Player player) {
                // Because it acts only while the flag is off, the grant runs once rather than
                // every tick. It grants the flag again if something turns it off while the effect
                // is still active.
                if (!player.m_7500_() && !player.m_150110_().f_35936_) {
                    player.m_150110_().f_35936_ = true;
                    player.m_6885_();
                    if (!player.getPersistentData().m_128441_("hasFlightPotion")) {
                        player.getPersistentData().m_128379_("hasFlightPotion", true);
                    }
                }
            }
        }
        super.m_6742_(livingEntity, amplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class FlightEffectEvent {
        @SubscribeEvent
        public static void onFlightEffectExpire(MobEffectEvent.Expired event) {
            if (event.getEntity() instanceof Player player) {
                if (Objects.requireNonNull(event.getEffectInstance()).m_19544_() == ModEffects.FLIGHT) {
                    // m_7500_ players keep their flags. Only the tag is dropped, so it does not
                    // linger into a later effect.
                    if (!player.m_7500_()) {
                        if (player.getPersistentData().m_128471_("hasFlightPotion")) {
                            player.m_150110_().f_35935_ = false;
                            player.m_150110_().f_35936_ = false;
                            player.m_6885_();
                            player.getPersistentData().m_128473_("hasFlightPotion");
                        }
                    } else {
                        player.getPersistentData().m_128473_("hasFlightPotion");
                    }
                }
            }
        }
        /**
         * Mirrors the expiry handler for effects removed early, so both ends of the effect revoke
         * flight the same way. It reads getEffect directly instead of going through the effect
         * instance.
         */
        @SubscribeEvent
        public static void onFlightEffectRemove(MobEffectEvent.Remove event) {
            if (event.getEntity() instanceof Player player) {
                if (event.getEffect() == ModEffects.FLIGHT) {
                    if (!player.m_7500_()) {
                        if (player.getPersistentData().m_128471_("hasFlightPotion")) {
                            player.m_150110_().f_35935_ = false;
                            player.m_150110_().f_35936_ = false;
                            player.m_6885_();
                            player.getPersistentData().m_128473_("hasFlightPotion");
                        }
                    } else {
                        player.getPersistentData().m_128473_("hasFlightPotion");
                    }
                }
            }
        }
    }
}
