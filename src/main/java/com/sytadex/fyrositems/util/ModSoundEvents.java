/*
 * Holds the mod's SoundEvent constants, each keyed under the fyrositems namespace, and getKey
 * reads a sound's ResourceLocation. SoundEventRegistrar finds these public static fields by
 * reflection and registers each one under that key.
 */
package com.sytadex.fyrositems.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ModSoundEvents {
    public static final SoundEvent INJECT = SoundEvent.m_262824_(new ResourceLocation("fyrositems", "inject"));
    public static final SoundEvent GRAVITY_COIL_BOING = SoundEvent.m_262824_(new ResourceLocation("fyrositems", "gravity_coil_boing"));
    public static final SoundEvent SPEED_COIL_ZOOM = SoundEvent.m_262824_(new ResourceLocation("fyrositems", "speed_coil_zoom"));
    public static final SoundEvent FUSION_COIL_POWER_UP = SoundEvent.m_262824_(new ResourceLocation("fyrositems", "fusion_coil_power_up"));
    public static final SoundEvent LETTERS_OF_THE_ALPHABET = SoundEvent.m_262824_(new ResourceLocation("fyrositems", "letters_of_the_alphabet"));

    public static ResourceLocation getKey(SoundEvent sound) {
        return sound.m_11660_();
    }

}
