// Stand-in for Minecraft's SoundEvents: only what this mod calls, with plain behaviour.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11676_ = register("f_11676_");
    public static final SoundEvent f_11685_ = register("f_11685_");
    public static final SoundEvent f_11769_ = register("f_11769_");
    public static final SoundEvent f_11852_ = register("f_11852_");
    public static final SoundEvent f_11874_ = register("f_11874_");
    public static final SoundEvent f_11887_ = register("f_11887_");
    public static final SoundEvent f_11889_ = register("f_11889_");
    public static final SoundEvent f_11976_ = register("f_11976_");
    public static final SoundEvent f_11983_ = register("f_11983_");
    public static final SoundEvent f_12019_ = register("f_12019_");
    public static final SoundEvent f_12507_ = register("f_12507_");
    public static final SoundEvent f_12509_ = register("f_12509_");
    public static final SoundEvent f_12513_ = register("f_12513_");
    public static final SoundEvent f_12516_ = register("f_12516_");
    public static final SoundEvent f_12520_ = register("f_12520_");
    public static final SoundEvent f_12534_ = register("f_12534_");
    public static final SoundEvent f_12535_ = register("f_12535_");
    public static final SoundEvent f_12559_ = register("f_12559_");
    public static final SoundEvent f_12560_ = register("f_12560_");
    public static final SoundEvent f_12561_ = register("f_12561_");
    public static final SoundEvent f_12562_ = register("f_12562_");

    /**
     * Each sound is registered under its field name in the minecraft namespace, so its id differs
     * from Minecraft's sound name, and it goes into the Forge registry as soon as this class
     * loads.
     */
    private static SoundEvent register(String name) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
