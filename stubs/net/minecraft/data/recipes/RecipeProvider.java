// Stand-in for Minecraft's RecipeProvider: only what this mod calls, with plain behaviour.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    /**
     * The items are ignored here, while Minecraft builds a trigger that matches them.
     */
    protected static InventoryChangeTrigger.TriggerInstance m_126011_(ItemPredicate... items) {
        return new InventoryChangeTrigger.TriggerInstance();
    }

    @Override
    public void run() {
        m_245200_(recipe -> {
            DataProvider.save(recipe.json(), output.json(false, recipe.id(), "recipes"));
        });
    }
}
