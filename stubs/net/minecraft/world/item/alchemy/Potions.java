// Stand-in for Minecraft's Potions: only what this mod calls, with plain behaviour.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    /**
     * Only three potions are registered here, out of Minecraft's full set.
     */
    public static final Potion f_43598_ = reg("empty", new Potion());
    public static final Potion f_43599_ = reg("awkward", new Potion());
    public static final Potion f_43587_ = reg("harming", new Potion(new MobEffectInstance(MobEffects.f_19602_, 1)));

    private static Potion reg(String id, Potion potion) {
        ForgeRegistries.POTIONS.register(new ResourceLocation(id), potion);
        return potion;
    }
}
