// Stand-in for Minecraft's RecipeCategory: only what this mod calls, with plain behaviour.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc"), TOOLS("equipment"), COMBAT("equipment"), FOOD("misc");

    final String book;

    RecipeCategory(String book) { this.book = book; }
}
