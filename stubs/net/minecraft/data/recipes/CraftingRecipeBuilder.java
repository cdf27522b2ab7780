// Stand-in for Minecraft's CraftingRecipeBuilder: only what this mod calls, with plain behaviour.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CraftingRecipeBuilder {
    private final String type;
    private final RecipeCategory category;
    private final Item result;
    private final int count;

    protected CraftingRecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type;
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    /**
     * The criterion is dropped here, so no unlock advancement is made, while Minecraft records it.
     */
    public CraftingRecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance trigger) { return this; }

    protected abstract void write(JsonObject json, ResourceLocation id);

    protected static JsonObject item(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        return json;
    }

    /**
     * This skips Minecraft's check that throws when no unlock criterion was given.
     */
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.book);
        write(json, id);
        JsonObject out = item(result);
        if (count > 1) out.addProperty("count", count);
        json.add("result", out);
        consumer.accept(new FinishedRecipe(id, json));
    }
}
