/*
 * Registers the mod's potions and effects during Forge's registry event by scanning the public
 * fields of ModPotions and ModEffects reflectively, so a new field of a matching type is
 * registered without further wiring. Each value goes under the fyrositems namespace with the path
 * from its getName. Values that are not ICustomPotion or ICustomMobEffect, or that return a null
 * name, are skipped.
 */
package com.sytadex.fyrositems.potion;

import com.sytadex.fyrositems.potion.generic.ICustomMobEffect;
import com.sytadex.fyrositems.potion.generic.ICustomPotion;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "fyrositems", bus = Mod.EventBusSubscriber.Bus.MOD)
public class PotionsRegistrar {
    @SubscribeEvent
    public static void potionsRegisterEvent(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.POTIONS, helper -> {
            try {
                for (Field f : ModPotions.class.getFields()) {
                    // Passing null works because the scanned fields are static. Reading them also
                    // forces the class to initialise, which builds the objects.
                    Object potion = f.get(null);
                    if (potion instanceof ICustomPotion) {
                        if (((ICustomPotion) potion).getName() != null) {
                            helper.register(new ResourceLocation("fyrositems", ((ICustomPotion) potion).getName()), (Potion) potion);
                        }
                    }
                }
            } catch (IllegalAccessException exception) {
                // Wrapping in an unchecked exception lets the error escape the lambda, which
                // cannot throw checked exceptions.
                throw new RuntimeException(exception);
            }
        });

        event.register(ForgeRegistries.Keys.MOB_EFFECTS, helper -> {
            try {
                for (Field f : ModEffects.class.getFields()) {
                    Object effect = f.get(null);
                    if (effect instanceof ICustomMobEffect) {
                        if (((ICustomMobEffect) effect).getName() != null) {
                            helper.register(new ResourceLocation("fyrositems", ((ICustomMobEffect) effect).getName()), (MobEffect) effect);
                        }
                    }
                }
            } catch (IllegalAccessException exception) {
                throw new RuntimeException(exception);
            }
        });
    }
}
