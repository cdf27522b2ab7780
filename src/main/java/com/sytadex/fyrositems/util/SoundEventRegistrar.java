/*
 * Registers sounds with Forge when RegisterEvent fires on the mod bus. The handler runs for the
 * sound-event registry and registers each SoundEvent value found in ModSoundEvents under its
 * getKey location.
 */
package com.sytadex.fyrositems.util;

import java.lang.reflect.Field;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "fyrositems", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoundEventRegistrar {
    @SubscribeEvent
    public static void registerSoundEvents(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.SOUND_EVENTS, helper -> {
            try {
                // Registers every public SoundEvent constant declared in ModSoundEvents
                for (Field f : ModSoundEvents.class.getFields()) {
                    // Passing null works only because the fields are static; a non-static public
                    // field would throw NullPointerException here.
                    Object obj = f.get(null);
                    if (obj instanceof SoundEvent) {
                        SoundEvent soundEvent = (SoundEvent) obj;
                        helper.register(ModSoundEvents.getKey(soundEvent), soundEvent);
                    }
                }
            } catch (IllegalAccessException e) {
                // The exception is rethrown unchecked because the registration lambda cannot throw
                // checked exceptions, and doing so aborts registration.
                throw new RuntimeException(e);
            }
        });
    }
}
