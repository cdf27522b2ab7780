/*
 * Defines one Forge brewing recipe. A stack carrying one Potion, brewed with one exact Item,
 * becomes a new stack of the same item carrying another Potion. getOutput rechecks both inputs
 * through isInput and isIngredient before it builds the result.
 */
package com.sytadex.fyrositems.potion.generic;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class BrewingRecipeCustom implements IBrewingRecipe {
    private final Potion input;
    private final Item ingredient;
    private final Potion output;

    public BrewingRecipeCustom(Potion input, Item ingredient, Potion output){
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }

    @Override
    public boolean isInput(ItemStack itemStack) {
        // This compares by reference, so only the very Potion instance given to the constructor
        // matches.
        return PotionUtils.m_43579_(itemStack) == input;
    }

    @Override
    public boolean isIngredient(ItemStack itemStack) {
        return itemStack.m_41720_() == ingredient;
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if(isInput(input) && isIngredient(ingredient)){
            ItemStack itemstack = new ItemStack(input.m_41720_());

            // The result is built from the input's item alone and given an empty CompoundTag, so
            // no tag data of the input stack carries into it.
            itemstack.m_41751_(new CompoundTag());
            PotionUtils.m_43549_(itemstack, this.output);
            return itemstack;
        }

        return ItemStack.f_41583_;
    }
}
