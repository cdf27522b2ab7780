/*
 * Defines each custom potion as a public static field, which PotionsRegistrar picks up by
 * reflection and ModPotionRecipes wires into brewing. Durations are game ticks at 20 per second,
 * so 3600 is 3:00 and 24000 is 20:00. SWEET_POTION carries no effect and serves only as the
 * brewing base. The optional third argument is the amplifier, where 0 means level I.
 */
package com.sytadex.fyrositems.potion;

import com.sytadex.fyrositems.potion.generic.PotionGeneric;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;

/**
 * Class to handle potions the mod adds
 * Potions are registered in the PotionsRegistrar class
 */
public class ModPotions {
    // Sweet Potion (Base for Custom Potions)
    public static final Potion SWEET_POTION = new PotionGeneric("sweet_potion");

    // Flight System
    public static final Potion FLIGHT_POTION = new PotionGeneric("flight_potion", new MobEffectInstance(ModEffects.FLIGHT, 3600));
    /**
     * 12000 ticks is 10:00, the extended flight.
     */
    public static final Potion LONG_FLIGHT_POTION = new PotionGeneric("long_flight_potion", new MobEffectInstance(ModEffects.FLIGHT, 12000));

    // Milk System
    public static final Potion MILK_POTION = new PotionGeneric("milk_potion", new MobEffectInstance(ModEffects.MILK, 1));

    // Syringe System
    public static final Potion PILLAGER_BLOOD_POTION = new PotionGeneric("pillager_blood_potion", new MobEffectInstance(MobEffects.f_19594_, 24000));

    // Archery System
    public static final Potion ARCHERY_POTION = new PotionGeneric("archery_potion", new MobEffectInstance(ModEffects.ARCHERY, 3600));
    /**
     * Amplifier 1 makes ArcheryMobEffect's level 2, a 40% arrow damage bonus instead of 20%.
     */
    public static final Potion STRONG_ARCHERY_POTION = new PotionGeneric("strong_archery_potion", new MobEffectInstance(ModEffects.ARCHERY, 3600, 1));
    /**
     * Amplifier 2 gives level 3, a 60% bonus.
     */
    public static final Potion STRONGER_ARCHERY_POTION = new PotionGeneric("stronger_archery_potion", new MobEffectInstance(ModEffects.ARCHERY, 3600, 2));
    /**
     * 7200 ticks is 6:00, with the same bonus as the 3:00 version.
     */
    public static final Potion LONG_ARCHERY_POTION = new PotionGeneric("long_archery_potion", new MobEffectInstance(ModEffects.ARCHERY, 7200));
    public static final Potion LONG_STRONG_ARCHERY_POTION = new PotionGeneric("long_strong_archery_potion", new MobEffectInstance(ModEffects.ARCHERY, 7200, 1));
    public static final Potion LONG_STRONGER_ARCHERY_POTION = new PotionGeneric("long_stronger_archery_potion", new MobEffectInstance(ModEffects.ARCHERY, 7200, 2));

    // Vampire System
    public static final Potion VAMPIRISM_POTION = new PotionGeneric("vampirism_potion", new MobEffectInstance(ModEffects.VAMPIRISM, 4800));
    /**
     * Amplifier 1 doubles the vampirism heal to 14% of the damage dealt.
     */
    public static final Potion STRONG_VAMPIRISM_POTION = new PotionGeneric("strong_vampirism_potion", new MobEffectInstance(ModEffects.VAMPIRISM, 4800, 1));
}
