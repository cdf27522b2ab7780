/*
 * Builds the mod's crafting recipes at data-generation time. The overriding method calls one of
 * two private helpers per recipe. Each helper sets up a vanilla recipe builder and hands it to the
 * consumer from RecipeProvider, with an id in the "fyrositems" namespace. A shaped recipe is
 * written as a 3x3 pattern string plus an item list: setify pulls out the distinct non-space
 * letters in first-appearance order, and shaped binds them to the items in that same order. A
 * shapeless recipe takes every listed item as an ingredient, and the helpers share no state.
 */
package com.sytadex.fyrositems.datagen;

import com.sytadex.fyrositems.item.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder
{
    public ModRecipeProvider(PackOutput pOutput, ExistingFileHelper helper)
    {
        super(pOutput);
    }

    /**
     * Receives the consumer that collects finished recipes. Each line below builds one recipe and
     * hands it over at once, so a line's position only sets the order in which recipes reach the
     * consumer. The enchanted ruby, for instance, uses the netherite rod as an ingredient before
     * the rod's own recipe is listed.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer)
    {
        //shaped(name, consumer, category, result, count, pattern, items)
        shaped("iron_ruby", consumer, RecipeCategory.MISC, ModItems.IRON_RUBY, 1, "iiiiriiii", ModItems.IRON_ROD, ModItems.RUBY);
        // The ring letter r appears first, so it takes IRON_RUBY and the centre h takes f_42716_;
        // the count of 8 yields eight results per craft.
        shaped("water_ruby", consumer, RecipeCategory.MISC, ModItems.WATER_RUBY, 8, "rrrrhrrrr", ModItems.IRON_RUBY, Items.f_42716_);
        shaped("fire_ruby", consumer, RecipeCategory.MISC, ModItems.FIRE_RUBY, 8, "rrrrfrrrr", ModItems.IRON_RUBY, Items.f_42613_);

        // The letters in first-appearance order are s, d, r, c, matching the four items in order.
        // The rows become "sds", "drd" and "dcd".
        shaped("day_ruby",consumer, RecipeCategory.TOOLS, ModItems.DAY_RUBY, 1, "sdsdrddcd", Items.f_42206_, Items.f_42415_, ModItems.IRON_RUBY, Items.f_42524_);
        shaped("night_ruby",consumer, RecipeCategory.TOOLS, ModItems.NIGHT_RUBY, 1, "pdpdrddcd", Items.f_42714_, Items.f_42415_, ModItems.IRON_RUBY, Items.f_42524_);
        shaped("stasis_ruby", consumer, RecipeCategory.TOOLS, ModItems.STASIS_RUBY, 1, "cecerecec", Items.f_42754_, Items.f_42584_, ModItems.IRON_RUBY);
        shaped("regen_ruby", consumer, RecipeCategory.TOOLS, ModItems.REGEN_RUBY, 1, "gdgdrddbd", Items.f_42436_, Items.f_42415_, ModItems.IRON_RUBY, Items.f_41912_);
        shaped("transport_ruby", consumer, RecipeCategory.TOOLS, ModItems.TRANSPORT_RUBY, 1, "ldldidldl", Items.f_42655_, Items.f_42415_, ModItems.IRON_RUBY);
        shaped("enchantment_transfer_ruby", consumer,RecipeCategory.TOOLS, ModItems.ENCHANTMENT_TRANSFER_RUBY, 1, "bdbdidbdb", Items.f_42517_, Items.f_42415_, ModItems.IRON_RUBY);
        shaped("repair_ruby", consumer,RecipeCategory.TOOLS, ModItems.REPAIR_RUBY, 1, "aiairiaia", Items.f_42146_, Items.f_42416_, ModItems.IRON_RUBY);
        shaped("weather_ruby", consumer,RecipeCategory.TOOLS, ModItems.WEATHER_RUBY, 1, "ssspipggg", Items.f_42206_, Items.f_42192_, ModItems.IRON_RUBY, Items.f_42403_);

        // Letters are only labels: "rgdgbgrgd" yields r, g, d, b, so 'r' binds to NETHERITE_ROD
        // and 'b' to RUBY, whatever the letters suggest.
        shaped("enchanted_ruby", consumer, RecipeCategory.MISC, ModItems.ENCHANTED_RUBY, 1, "rgdgbgrgd", ModItems.NETHERITE_ROD, Items.f_41912_, Items.f_41959_, ModItems.RUBY);

        shaped("enchantium", consumer, RecipeCategory.MISC, ModItems.ENCHANTIUM, 1, "nngdednng", Items.f_42418_, Items.f_41912_, Items.f_42415_, ModItems.ENCHANTED_RUBY);
        //shapeless(name, consumer, category, result, count, items..)
        shaped("iron_rod", consumer, RecipeCategory.MISC, ModItems.IRON_ROD, 3, "  i i i  ", Items.f_42416_);
        // The iron_rod recipe above turns three f_42416_ into three rods, and this one turns three
        // rods back into three f_42416_, so the conversion is reversible at equal counts.
        shapeless("iron_ingots_from_rods", consumer, RecipeCategory.MISC, Items.f_42416_, 3, ModItems.IRON_ROD, ModItems.IRON_ROD, ModItems.IRON_ROD);

        // One f_42418_ gives nine rods, and the next recipe takes nine rods back to one f_42418_.
        // The repeated ingredient must be listed nine times because shapeless adds one ingredient
        // per array element.
        shapeless("netherite_rod", consumer, RecipeCategory.MISC, ModItems.NETHERITE_ROD, 9, Items.f_42418_);
        shapeless("netherite_ingot_from_rods", consumer, RecipeCategory.MISC, Items.f_42418_,1 , ModItems.NETHERITE_ROD, ModItems.NETHERITE_ROD, ModItems.NETHERITE_ROD, ModItems.NETHERITE_ROD, ModItems.NETHERITE_ROD,
                ModItems.NETHERITE_ROD, ModItems.NETHERITE_ROD, ModItems.NETHERITE_ROD, ModItems.NETHERITE_ROD);

            shaped("scale",consumer,RecipeCategory.MISC, ModItems.SCALE, 1, "bbbbrbbbb", Items.f_41913_, ModItems.WATER_RUBY);
            shaped("magma_core",consumer,RecipeCategory.MISC, ModItems.MAGMA_CORE, 1, "bbbbrbbbb", Items.f_41913_, ModItems.FIRE_RUBY);
            shaped("broken_wing",consumer,RecipeCategory.MISC, ModItems.BROKEN_WING, 1, "pfpflfpfp", Items.f_42714_, Items.f_42402_, Items.f_42454_);
            // With only the letter s, the rows are "ss ", "ss " and "   ": a 2x2 block in the
            // top-left, with the other cells empty.
            shaped("sugar_cube",consumer,RecipeCategory.MISC, ModItems.SUGAR_CUBE, 1, "ss ss    ", Items.f_42501_);
            shapeless("black_dye_from_charcoal",consumer,RecipeCategory.MISC, Items.f_42498_, 1, Items.f_42414_);
            shapeless("fake_emerald",consumer,RecipeCategory.MISC, ModItems.FAKE_EMERALD, 1 , ModItems.RUBY, Items.f_42496_);
            // The rows are "bbb", "sss", "bbb"; b binds to f_42500_ and s to f_42580_.
            shaped("dog_treat", consumer, RecipeCategory.MISC, ModItems.DOG_TREAT, 1, "bbbsssbbb", Items.f_42500_, Items.f_42580_);
            shaped("cursed_coin", consumer, RecipeCategory.MISC, ModItems.CURSED_COIN, 1, "ibibdbibi", Items.f_42417_, Items.f_41912_, ModItems.NETHERITE_ROD);
            shaped("phoenix_feather", consumer, RecipeCategory.MISC, ModItems.PHOENIX_FEATHER, 1, "bbbbwbbbb", Items.f_42585_, ModItems.BROKEN_WING);

            shaped("syringe",consumer,RecipeCategory.TOOLS, ModItems.SYRINGE, 1, "  r g i  ", ModItems.IRON_ROD, Items.f_41904_, Items.f_42416_);
            shaped("gravity_coil",consumer,RecipeCategory.TOOLS, ModItems.GRAVITY_COIL, 1, "rrerersrr", ModItems.NETHERITE_ROD, ModItems.ENCHANTIUM, ModItems.SUGAR_CUBE);
            shaped("speed_coil",consumer,RecipeCategory.TOOLS, ModItems.SPEED_COIL, 1, "rrererfrr", ModItems.NETHERITE_ROD, ModItems.ENCHANTIUM, Items.f_42648_ );
            // 's' is the second letter to appear, so it binds to SPEED_COIL, then 'e' to
            // ENCHANTIUM and 'g' to GRAVITY_COIL. Both coils are produced by the two recipes just
            // above.
            shaped("fusion_coil",consumer,RecipeCategory.TOOLS, ModItems.FUSION_COIL, 1, "rrsrergrr", ModItems.NETHERITE_ROD, ModItems.SPEED_COIL, ModItems.ENCHANTIUM, ModItems.GRAVITY_COIL);
            shaped("ruby_hoe",consumer,RecipeCategory.TOOLS, ModItems.RUBY_HOE, 1, " rr n  n ", ModItems.RUBY, ModItems.NETHERITE_ROD);
            shaped("shroomite_digging_claw",consumer,RecipeCategory.TOOLS, ModItems.SHROOMITE_DIGGING_CLAW, 1, "rrr o  e ", ModItems.NETHERITE_ROD, Items.f_41999_, ModItems.ENCHANTIUM);
            shaped("pet_amulet",consumer,RecipeCategory.TOOLS, ModItems.PET_AMULET, 1, "ddddidddd", Items.f_42415_, ModItems.IRON_RUBY);
            shaped("chest_wand",consumer,RecipeCategory.TOOLS, ModItems.CHEST_WAND, 1, "  c n n  ", Items.f_42009_, ModItems.NETHERITE_ROD);

            shaped("anti_aging_serum", consumer, RecipeCategory.TOOLS, ModItems.ANTI_AGING_SERUM, 1, "ggggwggbg", Items.f_41904_, Items.f_42447_, Items.f_42500_);
            shaped("aging_serum", consumer, RecipeCategory.TOOLS, ModItems.AGING_SERUM, 1, "ggggwggbg", Items.f_41904_, Items.f_42447_, Items.f_42499_);
            shapeless("splash_serum", consumer, RecipeCategory.TOOLS, ModItems.SPLASH_SERUM, 1, Items.f_42590_, ModItems.SUGAR_CUBE, Items.f_42403_, Items.f_42447_);
            // Both ingredients are results of the serum recipes above, so this one depends on
            // those two being craftable.
            shapeless("splash_aging_serum", consumer, RecipeCategory.TOOLS, ModItems.SPLASH_AGING_SERUM, 1, ModItems.AGING_SERUM, ModItems.SPLASH_SERUM);
            shaped("splash_zombie_serum", consumer, RecipeCategory.TOOLS, ModItems.SPLASH_ZOMBIE_SERUM, 1, "ffffpffff", Items.f_42583_, ModItems.SPLASH_SERUM);

            shaped("ender_amulet",consumer,RecipeCategory.TOOLS, ModItems.ENDER_AMULET, 1, "rirecerer", ModItems.NETHERITE_ROD, Items.f_42418_, Items.f_42545_, Items.f_42108_);
            shaped("night_vision_amulet",consumer,RecipeCategory.TOOLS, ModItems.NIGHT_VISION_AMULET, 1, "rercgcrer", ModItems.NETHERITE_ROD, Items.f_42591_, Items.f_42524_, Items.f_41912_);
            shaped("amulet_of_warding",consumer,RecipeCategory.TOOLS, ModItems.AMULET_OF_WARDING, 1, "ririsirir", ModItems.NETHERITE_ROD, Items.f_42418_, Items.f_42686_);
            shaped("amulet_of_the_phoenix",consumer,RecipeCategory.TOOLS, ModItems.AMULET_OF_THE_PHOENIX, 1, "rfrfsfrfr", ModItems.NETHERITE_ROD, ModItems.PHOENIX_FEATHER, Items.f_42686_);
            shaped("incubation_totem",consumer,RecipeCategory.TOOLS, ModItems.INCUBATION_TOTEM, 1, "hhhhthhhh", Items.f_42354_, Items.f_42747_);

            shaped("master_sword",consumer,RecipeCategory.COMBAT, ModItems.MASTER_SWORD, 1, " e  e  r ", ModItems.ENCHANTIUM, ModItems.NETHERITE_ROD);
            shaped("mjolnir",consumer,RecipeCategory.COMBAT, ModItems.MJOLNIR, 1, "nenere r ", Items.f_42418_, ModItems.ENCHANTIUM, ModItems.NETHERITE_ROD);

            shaped("dolphin_charm", consumer, RecipeCategory.TOOLS, ModItems.DOLPHIN_CHARM, 1, "rrrrsrrrr", ModItems.WATER_RUBY, ModItems.SCALE);
            shaped("blaze_charm", consumer, RecipeCategory.TOOLS, ModItems.BLAZE_CHARM, 1, "rrrrmrrrr", ModItems.FIRE_RUBY, ModItems.MAGMA_CORE);

            // The space in the middle leaves the centre cell empty; all eight other cells take
            // f_41936_.
            shaped("hulk_hands",consumer,RecipeCategory.COMBAT, ModItems.HULK_HANDS, 1, "gggg gggg", Items.f_41936_);

            // The rows are "eee", "e e" and "   ", a helmet shape, with ENCHANTIUM as the only
            // key.
            shaped("legendary_crown",consumer,RecipeCategory.COMBAT, ModItems.LEGENDARY_CROWN, 1, "eeee e   ", ModItems.ENCHANTIUM);
            shaped("legendary_chestplate",consumer,RecipeCategory.COMBAT, ModItems.LEGENDARY_CHESTPLATE, 1, "e eeeeeee", ModItems.ENCHANTIUM);
            shaped("legendary_leggings",consumer,RecipeCategory.COMBAT, ModItems.LEGENDARY_LEGGINGS, 1, "eeee ee e", ModItems.ENCHANTIUM);
            // The rows are "   ", "e e" and "e e", leaving the top row empty.
            shaped("legendary_boots",consumer,RecipeCategory.COMBAT, ModItems.LEGENDARY_BOOTS, 1, "   e ee e", ModItems.ENCHANTIUM);

            // The result of this recipe, f_42437_, is the 'a' ingredient of the legendary apple
            // below.
            shapeless("enchanted_golden_apple",consumer,RecipeCategory.FOOD, Items.f_42437_, 1 , Items.f_42436_, ModItems.ENCHANTIUM);
            // "gsggeggag" yields g, s, e, a, which bind in order to f_42436_, SUGAR_CUBE,
            // ENCHANTIUM and f_42437_.
            shaped("legendary_apple",consumer,RecipeCategory.FOOD, ModItems.LEGENDARY_APPLE, 1, "gsggeggag", Items.f_42436_, ModItems.SUGAR_CUBE, ModItems.ENCHANTIUM, Items.f_42437_);
    }
    /**
     * Each element of items, duplicates included, is passed in array order to m_126209_. Three
     * IRON_ROD entries therefore give three separate ingredients. The count goes to the builder
     * factory together with the result item.
     */
    private ShapelessRecipeBuilder shapeless(String name, Consumer<FinishedRecipe> consumer,
                                             RecipeCategory category, ItemLike item, int count, ItemLike ...items)
    {
        ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.m_246517_(category, item, count);
        Arrays.stream(items).forEach(builder::m_126209_);
        // The criterion key is "has_" plus the recipe name, and its predicate is built from the
        // result item rather than from any ingredient.
        builder.m_126132_("has_" + name, m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(item).m_45077_()));
        // The name becomes the path of the recipe id, so two calls with the same name would
        // produce the same id.
        builder.m_126140_(consumer, new ResourceLocation("fyrositems", name));
        return builder;
    }
    /**
     * The pattern must contain exactly as many distinct non-space letters as items are passed: the
     * i-th distinct letter by first appearance binds to items[i]. Too few items throws
     * ArrayIndexOutOfBoundsException at items[i], and extra items are never read. Spaces stay as
     * empty cells in the rows.
     */
    private ShapedRecipeBuilder shaped(String name, Consumer<FinishedRecipe> consumer,
                                       RecipeCategory category, ItemLike item, int count, String pattern, ItemLike ... items)
    {
        ShapedRecipeBuilder builder = ShapedRecipeBuilder.m_246608_(category, item, count);
        int i = 0;
        // The keys come from the distinct letters rather than the raw pattern, so each letter is
        // bound exactly once even when it fills several cells.
        char[] c = setify(pattern);
        for (char cs : c){
            if (cs == ' ')
                continue;
            builder.m_126127_(cs,items[i]);
            i++;
        }
        // These three substrings expect a 9-character pattern. A pattern shorter than 6 throws
        // StringIndexOutOfBoundsException. Any other length makes the rows uneven.
        builder.m_126130_(pattern.substring(0, 3));
        builder.m_126130_(pattern.substring(3, 6));
        builder.m_126130_(pattern.substring(6));

        // This is the same unlock criterion as in shapeless, keyed by the recipe name and matched
        // on the result item.
        builder.m_126132_("has_" + name, m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(item).m_45077_()));
        builder.m_126140_(consumer, new ResourceLocation("fyrositems", name));
        return builder;
    }
    /**
     * Returns the distinct characters of the string other than space, in order of first
     * appearance; for "sdsdrddcd" this gives s, d, r, c. An empty or all-space string gives an
     * empty array. The contains check makes the loop quadratic, which is negligible for nine
     * characters.
     */
    private char[] setify(String string){
        ArrayList<Character> l = new ArrayList<>();
        char[] c = string.toCharArray();

        for (char cs : c){
            if (!l.contains(cs) && cs != ' ')
                l.add(cs);
        }
        // The boxed list is copied element by element because an ArrayList<Character> cannot be
        // returned directly as a char[].
        char[] letters = new char[l.size()];
        for (int i = 0; i < l.size(); i++){
            letters[i] = l.get(i);
        }
        return letters;
    }

}
