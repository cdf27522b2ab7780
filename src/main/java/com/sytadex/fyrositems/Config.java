/*
 * Defines three common settings on one Forge spec builder and copies their values into public
 * static fields each time a config event reaches onLoad, so the rest of the mod reads plain fields
 * instead of the spec values.
 */
package com.sytadex.fyrositems;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = FyrosItemsMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Static initializers run top to bottom, so every define below lands on this builder before
     * SPEC is built; an entry defined after SPEC would not be part of the spec.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue USE_COOLDOWN_MOD = BUILDER
            .comment("If this is true, it ignores the digging claw cooldown in leu of nominingcooldown mod")
            .define("useCooldownMod", true);
    private static final ForgeConfigSpec.BooleanValue USE_COIL_SOUNDS = BUILDER
            .comment("True if you want hotbar coil sounds")
            .define("useCoilSounds", true);
    /**
     * Accepted range is 1 to Integer.MAX_VALUE, with 32 as the default.
     */
    private static final ForgeConfigSpec.IntValue SIGHT_AMULET_DISTANCE = BUILDER
            .comment("Set the distance the Amulet of Sight can show mobs.")
            .defineInRange("sightAmuletDistance", 32, 1, Integer.MAX_VALUE);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These hold the Java defaults false, false and 0 until onLoad first runs, so a read before
     * the config loads sees those and not the spec defaults.
     */
    public static boolean useCooldownMod;
    public static boolean useCoilSounds;
    public static int sightAmuletDistance;

    /**
     * ModConfigEvent is the parent of the loading and reloading events, so this handler refreshes
     * the fields on both.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event)
    {
        useCooldownMod = USE_COOLDOWN_MOD.get();
        useCoilSounds = USE_COIL_SOUNDS.get();
        sightAmuletDistance = SIGHT_AMULET_DISTANCE.get();
    }
}
