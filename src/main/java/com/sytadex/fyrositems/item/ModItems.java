/*
 * Declares each mod item as a public static final field, all built when the class first
 * initialises. ItemsRegistrar and ItemRegistrar find these items by reflecting over the public
 * fields, so making a field public with an Item value is what exposes it for registration. Items
 * are made in four ways. Some use the fluent ItemGenericBuilder, and some call ItemGeneric's
 * constructor directly. Others are dedicated subclasses, and the rest use the generic armor,
 * block-item, spawn-egg and record wrappers. getCount uses the same reflective scan to report how
 * many fields hold items.
 */
package com.sytadex.fyrositems.item;

import com.sytadex.fyrositems.block.ModBlocks;
import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.item.items.AgingSerumItem;
import com.sytadex.fyrositems.item.items.AntiAgingSerumItem;
import com.sytadex.fyrositems.item.items.BlazeCharmItem;
import com.sytadex.fyrositems.item.items.ChestWandItem;
import com.sytadex.fyrositems.item.items.CursedCoinItem;
import com.sytadex.fyrositems.item.items.DayRubyItem;
import com.sytadex.fyrositems.item.items.DogTreatItem;
import com.sytadex.fyrositems.item.items.DolphinCharmItem;
import com.sytadex.fyrositems.item.items.EnchantmentTransferRubyItem;
import com.sytadex.fyrositems.item.items.EnderAmuletItem;
import com.sytadex.fyrositems.item.items.FakeEmeraldItem;
import com.sytadex.fyrositems.item.items.FusionCoilItem;
import com.sytadex.fyrositems.item.items.GravityCoilItem;
import com.sytadex.fyrositems.item.items.IncubationTotemItem;
import com.sytadex.fyrositems.item.items.LegendaryAppleItem;
import com.sytadex.fyrositems.item.items.MasterSwordItem;
import com.sytadex.fyrositems.item.items.MjolnirItem;
import com.sytadex.fyrositems.item.items.NightRubyItem;
import com.sytadex.fyrositems.item.items.NightvisionAmuletItem;
import com.sytadex.fyrositems.item.items.PetAmuletItem;
import com.sytadex.fyrositems.item.items.PhoenixAmuletItem;
import com.sytadex.fyrositems.item.items.PhoenixFeatherItem;
import com.sytadex.fyrositems.item.items.RegenRubyItem;
import com.sytadex.fyrositems.item.items.RepairRubyItem;
import com.sytadex.fyrositems.item.items.RubyHoeItem;
import com.sytadex.fyrositems.item.items.ShroomiteDiggingClawItem;
import com.sytadex.fyrositems.item.items.SightAmuletItem;
import com.sytadex.fyrositems.item.items.SpeedCoilItem;
import com.sytadex.fyrositems.item.items.SplashAgingSerumItem;
import com.sytadex.fyrositems.item.items.SplashZombieSerumItem;
import com.sytadex.fyrositems.item.items.StasisRubyItem;
import com.sytadex.fyrositems.item.items.SyringeItem;
import com.sytadex.fyrositems.item.items.TransportRuby;
import com.sytadex.fyrositems.item.items.WardingAmuletItem;
import com.sytadex.fyrositems.item.items.WeatherRubyItem;
import com.sytadex.fyrositems.item.items.generic.ArmorItemGeneric;
import com.sytadex.fyrositems.item.items.generic.BlockItemGeneric;
import com.sytadex.fyrositems.item.items.generic.CustomRecordItem;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.item.items.generic.ItemGenericBuilder;
import com.sytadex.fyrositems.item.items.generic.SpawnEggItemGeneric;
import com.sytadex.fyrositems.util.ModSoundEvents;

import java.lang.reflect.Field;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ModItems {
    /**
     * Builder form: name first, then an optional description and stack size, and build() produces
     * the item.
     */
    public static final Item RUBY = new ItemGenericBuilder("ruby")
            .setDescription("Red and shiny//I wonder what it could be used for...")
            .build();
    public static final Item IRON_RUBY = new ItemGenericBuilder("iron_ruby")
            .setDescription("Stronk ruby//Good for making special roobies")
            .build();
    /**
     * Only a name is given, so the item keeps the builder's defaults for description and stack
     * size.
     */
    public static final Item WATER_RUBY = new ItemGenericBuilder("water_ruby")
            .build();
    public static final Item FIRE_RUBY = new ItemGenericBuilder("fire_ruby")
            .build();
    /**
     * No-argument constructors: these subclasses choose their own name and properties, since none
     * are passed here.
     */
    public static final Item DAY_RUBY = new DayRubyItem();
    public static final Item NIGHT_RUBY = new NightRubyItem();
    public static final Item STASIS_RUBY = new StasisRubyItem();
    public static final Item REGEN_RUBY = new RegenRubyItem();
    public static final Item TRANSPORT_RUBY = new TransportRuby();
    public static final Item ENCHANTMENT_TRANSFER_RUBY = new EnchantmentTransferRubyItem();
    public static final Item REPAIR_RUBY = new RepairRubyItem();
    public static final Item WEATHER_RUBY = new WeatherRubyItem();
    /**
     * Direct constructor form takes name, description (null here, for none), a boolean flag and
     * explicit properties.
     */
    public static final Item ENCHANTED_RUBY = new ItemGeneric("enchanted_ruby", null, true,
            new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
    /**
     * Used as the repair ingredient of ModArmorMaterials.LEGENDARY, which reads it through its
     * lazy supplier.
     */
    public static final Item ENCHANTIUM = new ItemGeneric("enchantium", "A powerful metal from legend", true,
            new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
    public static final Item IRON_ROD = new ItemGenericBuilder("iron_rod")
            .build();
    /**
     * Passes false for the flag that ENCHANTED_RUBY and ENCHANTIUM set to true.
     */
    public static final Item NETHERITE_ROD = new ItemGeneric("netherite_rod",
            "It's quite heavy and fireproof", false,
            new Item.Properties().m_41497_(Rarity.RARE).m_41486_());
    /**
     * Stack size capped at 1 through the builder.
     */
    public static final Item SCALE = new ItemGenericBuilder("scale")
            .setMaxStack(1)
            .build();
    public static final Item MAGMA_CORE = new ItemGenericBuilder("magma_core")
            .setMaxStack(1)
            .build();
    public static final Item BROKEN_WING = new ItemGenericBuilder("broken_wing")
            .build();
    public static final Item SUGAR_CUBE = new ItemGenericBuilder("sugar_cube")
            .build();
    public static final Item LEGENDARY_APPLE = new LegendaryAppleItem();
    public static final Item FAKE_EMERALD = new FakeEmeraldItem();
    public static final Item DOG_TREAT = new DogTreatItem();
    /**
     * Stacks up to 16 rather than the builder default.
     */
    public static final Item SPLASH_SERUM = new ItemGenericBuilder("splash_serum")
            .setMaxStack(16)
            .build();
    public static final Item CURSED_COIN = new CursedCoinItem();
    public static final Item PHOENIX_FEATHER = new PhoenixFeatherItem();
    public static final Item SYRINGE = new SyringeItem();
    /**
     * Filled counterpart of SYRINGE, built generically with a stack size of 1.
     */
    public static final Item SYRINGE_FULL = new ItemGenericBuilder("syringe_full")
            .setMaxStack(1)
            .setDescription("Vampire toob")
            .build();
    public static final Item GRAVITY_COIL = new GravityCoilItem();
    public static final Item SPEED_COIL = new SpeedCoilItem();
    public static final Item FUSION_COIL = new FusionCoilItem();
    public static final Item RUBY_HOE = new RubyHoeItem();
    public static final Item SHROOMITE_DIGGING_CLAW = new ShroomiteDiggingClawItem();
    public static final Item PET_AMULET = new PetAmuletItem();
    public static final Item CHEST_WAND = new ChestWandItem();
    public static final Item ANTI_AGING_SERUM = new AntiAgingSerumItem();
    public static final Item AGING_SERUM = new AgingSerumItem();
    public static final Item SPLASH_AGING_SERUM = new SplashAgingSerumItem();
    public static final Item SPLASH_ZOMBIE_SERUM = new SplashZombieSerumItem();
    public static final Item ENDER_AMULET = new EnderAmuletItem();
    public static final Item NIGHT_VISION_AMULET = new NightvisionAmuletItem();
    public static final Item AMULET_OF_SIGHT = new SightAmuletItem();
    public static final Item AMULET_OF_WARDING = new WardingAmuletItem();
    public static final Item AMULET_OF_THE_PHOENIX = new PhoenixAmuletItem();
    public static final Item INCUBATION_TOTEM = new IncubationTotemItem();
    /**
     * Unlike the other dedicated classes here, MASTER_SWORD and MJOLNIR take their registry name
     * as a constructor argument.
     */
    public static final Item MASTER_SWORD = new MasterSwordItem("master_sword");
    public static final Item MJOLNIR = new MjolnirItem("mjolnir");
    public static final Item DOLPHIN_CHARM = new DolphinCharmItem();
    public static final Item BLAZE_CHARM = new BlazeCharmItem();
    /**
     * Stack of 1 with a description, but no behaviour beyond what ItemGeneric provides.
     */
    public static final Item HULK_HANDS = new ItemGenericBuilder("hulk_hands")
            .setMaxStack(1)
            .setDescription("For when you want to beat something up but not really")
            .build();
    /**
     * Each of the four legendary pieces pairs ModArmorMaterials.LEGENDARY with its own
     * ArmorItem.Type, which selects the per-type values, for example 8 protection for this helmet.
     * They share the same properties chain with 5000 and Rarity.EPIC.
     */
    public static final Item LEGENDARY_CROWN = new ArmorItemGeneric("legendary_crown",
            ModArmorMaterials.LEGENDARY,
            ArmorItem.Type.HELMET,
            new Item.Properties().m_41503_(5000).m_41497_(Rarity.EPIC).m_41486_());
    public static final Item LEGENDARY_CHESTPLATE = new ArmorItemGeneric("legendary_chestplate",
            ModArmorMaterials.LEGENDARY,
            ArmorItem.Type.CHESTPLATE,
            new Item.Properties().m_41503_(5000).m_41497_(Rarity.EPIC).m_41486_());
    public static final Item LEGENDARY_LEGGINGS = new ArmorItemGeneric("legendary_leggings",
            ModArmorMaterials.LEGENDARY,
            ArmorItem.Type.LEGGINGS,
            new Item.Properties().m_41503_(5000).m_41497_(Rarity.EPIC).m_41486_());
    public static final Item LEGENDARY_BOOTS = new ArmorItemGeneric("legendary_boots",
            ModArmorMaterials.LEGENDARY,
            ArmorItem.Type.BOOTS,
            new Item.Properties().m_41503_(5000).m_41497_(Rarity.EPIC).m_41486_());
    /**
     * Ties the egg to ModEntityTypes.ANCIENT_SOLDIER; the two int literals are passed to
     * SpawnEggItemGeneric unchanged.
     */
    public static final Item ANCIENT_SOLDIER_SPAWN_EGG = new SpawnEggItemGeneric(
            "ancient_soldier_spawn_egg",
            ModEntityTypes.ANCIENT_SOLDIER,
            0xFF120606,
            0xFF420000,
            new Item.Properties());

    // BlockItems
    public static final BlockItem RUBY_ORE = new BlockItemGeneric("ruby_ore",
            ModBlocks.RUBY_ORE,
            new Item.Properties());

    ///Records
    public static final Item LETTERS_OF_THE_ALPHABET_DISC =
            new CustomRecordItem("letters_of_the_alphabet_disc", 6,
                    () -> ModSoundEvents.LETTERS_OF_THE_ALPHABET, new Item.Properties().m_41487_(1), 2160);

    /**
     * Counts public fields whose value is an Item, including the BlockItem and record fields.
     * Unlike ItemsRegistrar, it checks the value rather than the declared type, and unlike
     * ItemRegistrar, it does not skip unnamed items.
     */
    public static int getCount() {
        int count = 0;
        try {
            for (Field f : ModItems.class.getFields()) {
                // Passing null reads the static value; every public field shown in this class is
                // static.
                if (f.get(null) instanceof Item) count++;
            }
        } catch (IllegalAccessException e) {
            // Rethrown unchecked so callers need no checked-exception handling.
            throw new RuntimeException(e);
        }
        return count;
    }
}
