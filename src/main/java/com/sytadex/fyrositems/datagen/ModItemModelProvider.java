/*
 * Item-model data generator. registerModels lists the items one by one, and each helper writes a
 * model named after the string itemLoc returns, choosing a vanilla parent and, except for spawn
 * eggs, a layer0 texture. itemLoc builds that string from the item's ICustomItem name without
 * registering anything. Items left off the list get no generated model.
 */
package com.sytadex.fyrositems.datagen;

import com.sytadex.fyrositems.FyrosItemsMod;
import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ICustomItem;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, FyrosItemsMod.MODID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Items here use the flat generated parent; the tools and weapons further down use
        // handheldItem, and the spawn egg uses spawnEgg.
        simpleItem(ModItems.RUBY);
        simpleItem(ModItems.IRON_RUBY);
        simpleItem(ModItems.WATER_RUBY);
        simpleItem(ModItems.FIRE_RUBY);
        simpleItem(ModItems.DAY_RUBY);
        simpleItem(ModItems.NIGHT_RUBY);
        simpleItem(ModItems.STASIS_RUBY);
        simpleItem(ModItems.REGEN_RUBY);
        simpleItem(ModItems.ENCHANTMENT_TRANSFER_RUBY);
        simpleItem(ModItems.REPAIR_RUBY);
        simpleItem(ModItems.WEATHER_RUBY);
        simpleItem(ModItems.ENCHANTED_RUBY);

        simpleItem(ModItems.ENCHANTIUM);
        simpleItem(ModItems.IRON_ROD);
        simpleItem(ModItems.NETHERITE_ROD);
        simpleItem(ModItems.MAGMA_CORE);
        simpleItem(ModItems.SCALE);
        simpleItem(ModItems.SUGAR_CUBE);
        simpleItem(ModItems.BROKEN_WING);
        simpleItem(ModItems.FAKE_EMERALD);
        simpleItem(ModItems.DOG_TREAT);
        simpleItem(ModItems.CURSED_COIN);
        simpleItem(ModItems.PHOENIX_FEATHER);

        simpleItem(ModItems.SYRINGE);
        simpleItem(ModItems.SYRINGE_FULL);

        handheldItem(ModItems.RUBY_HOE);
        handheldItem(ModItems.SHROOMITE_DIGGING_CLAW);
        handheldItem(ModItems.CHEST_WAND);

        simpleItem(ModItems.ANTI_AGING_SERUM);
        simpleItem(ModItems.AGING_SERUM);
        simpleItem(ModItems.SPLASH_SERUM);
        simpleItem(ModItems.SPLASH_AGING_SERUM);
        simpleItem(ModItems.SPLASH_ZOMBIE_SERUM);

        simpleItem(ModItems.ENDER_AMULET);
        simpleItem(ModItems.NIGHT_VISION_AMULET);
        simpleItem(ModItems.AMULET_OF_WARDING);
        simpleItem(ModItems.AMULET_OF_THE_PHOENIX);

        handheldItem(ModItems.MASTER_SWORD);

        simpleItem(ModItems.DOLPHIN_CHARM);
        simpleItem(ModItems.BLAZE_CHARM);
        handheldItem(ModItems.HULK_HANDS);

        simpleItem(ModItems.LEGENDARY_CROWN);
        simpleItem(ModItems.LEGENDARY_CHESTPLATE);
        simpleItem(ModItems.LEGENDARY_LEGGINGS);
        simpleItem(ModItems.LEGENDARY_BOOTS);

        simpleItem(ModItems.LEGENDARY_APPLE);

        spawnEgg(ModItems.ANCIENT_SOLDIER_SPAWN_EGG);

        simpleItem(ModItems.LETTERS_OF_THE_ALPHABET_DISC);
    }

    /**
     * If itemLoc returns "ruby", this writes the model fyrositems:item/ruby with parent
     * minecraft:item/generated and layer0 fyrositems:item/ruby; that texture must exist in a known
     * resource pack, or texture() throws.
     */
    private ItemModelBuilder simpleItem(Item item)
    {
        // Every item passed to these helpers must implement ICustomItem; otherwise the cast throws
        // ClassCastException.
        return withExistingParent(itemLoc((ICustomItem) item),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation(FyrosItemsMod.MODID, "item/" + itemLoc((ICustomItem) item)));
    }

    /**
     * Same as simpleItem, but parented to minecraft:item/handheld.
     */
    private ItemModelBuilder handheldItem(Item item)
    {
        return withExistingParent(itemLoc((ICustomItem) item),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation(FyrosItemsMod.MODID, "item/" + itemLoc((ICustomItem) item)));
    }

    /**
     * The model is named after item but takes its texture path from texItem, so two items can
     * share one texture.
     */
    private ItemModelBuilder simpleItemDupe(Item item, Item texItem)
    {
        return withExistingParent(itemLoc((ICustomItem) item),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation(FyrosItemsMod.MODID, "item/" + itemLoc((ICustomItem) texItem)));
    }

    /**
     * Only a parent is set and no layer0 texture is added, so the model takes its look from
     * minecraft:item/template_spawn_egg.
     */
    private ItemModelBuilder spawnEgg(Item item)
    {
        return withExistingParent(itemLoc((ICustomItem) item),
                new ResourceLocation("item/template_spawn_egg"));
    }

    /**
     * A model named after item whose layer0 points at the vanilla texture minecraft:item/stick.
     */
    private ItemModelBuilder stick(Item item)
    {
        return withExistingParent(itemLoc((ICustomItem) item),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("minecraft", "item/stick"));
    }

    // Resolves the item's registry path through a throwaway registry entry
    private String itemLoc(ICustomItem item)
    {
        // A fresh DeferredRegister is made on every call and never attached to an event bus;
        // simpleItem and handheldItem call itemLoc twice, so each of their models builds two.
        DeferredRegister<Item> register = DeferredRegister
                .create(ForgeRegistries.ITEMS, FyrosItemsMod.MODID);
        // The supplier is never invoked. Because the register is new, repeated calls for the same
        // name cannot trip DeferredRegister's duplicate-name check. The name must be a valid
        // resource path, or building the id throws ResourceLocationException.
        RegistryObject<Item> entry = register.register(item.getName(), () -> new Item(new Item.Properties()));
        System.out.println(entry.getId().m_135815_());
        return entry.getId().m_135815_();
    }
}
