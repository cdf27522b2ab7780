package com.sytadex.fyrositems.potion;

import com.sytadex.fyrositems.potion.effects.ArcheryMobEffect;
import com.sytadex.fyrositems.potion.effects.FlightMobEffect;
import com.sytadex.fyrositems.potion.effects.MilkMobEffect;
import com.sytadex.fyrositems.potion.effects.VampirismMobEffect;

import net.minecraft.world.effect.MobEffect;

/**
 * Holds one shared instance of each custom effect. PotionsRegistrar registers these fields under
 * their name strings, and the potions and event handlers compare against these same instances.
 */
public class ModEffects {
    public static final MobEffect FLIGHT = new FlightMobEffect("flight");
    public static final MobEffect MILK = new MilkMobEffect("milk");
    public static final MobEffect ARCHERY = new ArcheryMobEffect("archery");
    public static final MobEffect VAMPIRISM = new VampirismMobEffect("vampirism");
}
