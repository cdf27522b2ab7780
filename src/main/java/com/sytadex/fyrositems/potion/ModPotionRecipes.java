package com.sytadex.fyrositems.potion;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.potion.generic.BrewingRecipeCustom;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

/**
 * Handles registration of brewing recipes for the mod's unique potions
 */
public class ModPotionRecipes {

    public static void registerBrewingRecipes() {
        // Base => Sweet Potion
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(Potions.f_43599_, ModItems.SUGAR_CUBE, ModPotions.SWEET_POTION));

        // Sweet Potion + Broken Wing => Flight Potion (3:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.SWEET_POTION, ModItems.BROKEN_WING, ModPotions.FLIGHT_POTION));

        // Flight Potion => Long Flight Potion (10:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.FLIGHT_POTION, Items.f_42418_, ModPotions.LONG_FLIGHT_POTION));

        // Sweet Potion => Milk Potion
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.SWEET_POTION, Items.f_42455_, ModPotions.MILK_POTION));

        // Sweet Potion + Full Syringe => Pillager Blood Potion (20:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.SWEET_POTION, ModItems.SYRINGE_FULL, ModPotions.PILLAGER_BLOOD_POTION));

        // Sweet Potion => Archery Potion (3:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.SWEET_POTION, Items.f_42717_, ModPotions.ARCHERY_POTION));

        // Archery Potion => Strong Archery Potion (3:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.ARCHERY_POTION, Items.f_41959_, ModPotions.STRONG_ARCHERY_POTION));

        // Strong Archery Potion => Stronger Archery Potion (3:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.STRONG_ARCHERY_POTION, Items.f_42418_, ModPotions.STRONGER_ARCHERY_POTION));

        // Archery Potion => Long Archery Potion (6:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.ARCHERY_POTION, Items.f_42524_, ModPotions.LONG_ARCHERY_POTION));

        // Strong Archery Potion => Long Strong Archery Potion (6:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.STRONG_ARCHERY_POTION, Items.f_42524_, ModPotions.LONG_STRONG_ARCHERY_POTION));

        // Stronger Archery Potion => Long Stronger Archery Potion (6:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.STRONGER_ARCHERY_POTION, Items.f_42524_, ModPotions.LONG_STRONGER_ARCHERY_POTION));

        // Broken Wing => Vampirism Potion (4:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(Potions.f_43587_, ModItems.BROKEN_WING, ModPotions.VAMPIRISM_POTION));

        // Vampirism Potion => Strong Vampirism Potion (4:00)
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeCustom(ModPotions.VAMPIRISM_POTION, Items.f_42418_, ModPotions.STRONG_VAMPIRISM_POTION));

    }
}
