// Stand-in for Minecraft's FinishedRecipe: only what this mod calls, with plain behaviour.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, JsonObject json) {
}
