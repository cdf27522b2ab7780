// Stand-in for Forge's BrewingRecipeRegistry: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.brewing;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry {
    private static final List<IBrewingRecipe> recipes = new CopyOnWriteArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) { return recipes.add(recipe); }

    public static List<IBrewingRecipe> getRecipes() { return Collections.unmodifiableList(recipes); }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // A stack bigger than one passes here, unlike Forge, which returns empty unless the input
        // count is exactly one.
        if (input.m_41619_() || ingredient.m_41619_()) return ItemStack.f_41583_;
        for (IBrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.m_41619_()) return output;
        }
        return ItemStack.f_41583_;
    }
}
