/*
 * Mod entry point. At construction it records whether the alexscaves mod is present, adds the
 * common-setup and creative-tab listeners to the mod event bus, registers itself on the Forge bus,
 * registers the common config spec and passes the mod bus to ModEntityTypes. Common setup later
 * queues packet and brewing-recipe registration. The creative-tab listener appends this mod's
 * items to six tabs, each chosen by key.
 */
package com.sytadex.fyrositems;

import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.network.PacketManager;
import com.sytadex.fyrositems.potion.ModPotionRecipes;
import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(FyrosItemsMod.MODID)
public class FyrosItemsMod {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "fyrositems";
    /**
     * Written only by the constructor, from ModList; it is false before construction or when
     * alexscaves is not loaded.
     */
    public static boolean alexsCavesLoaded = false;
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    public FyrosItemsMod() {
        alexsCavesLoaded = ModList.get().isLoaded("alexscaves");
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        // Registering the instance subscribes its non-static @SubscribeEvent methods, here
        // onServerStarting, to the Forge game bus; the private listeners reach the mod bus by
        // method reference instead, so they need no annotation.
        MinecraftForge.EVENT_BUS.register(this);
        // COMMON configs load on both client and server; Config.SPEC is already built here because
        // it is created when the Config class is initialized.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        modEventBus.addListener(this::addCreative);
        // ModEntityTypes gets the mod bus during construction, which comes before the registry
        // events fire.
        ModEntityTypes.register(modEventBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // FMLCommonSetupEvent listeners may run in parallel with other mods, so enqueueWork defers
        // packet and brewing registration to the main thread after that parallel phase.
        event.enqueueWork(() -> {
            PacketManager.register();
            ModPotionRecipes.registerBrewingRecipes();
        });
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }

    /**
     * Called once for each creative tab as its contents are built; every if is independent and
     * compares the tab key by reference, which works because ResourceKey instances are interned.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Sixteen items go to the tab keyed by CreativeModeTabs.f_256968_, passed in the order
        // listed.
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.m_246326_(ModItems.RUBY);
            event.m_246326_(ModItems.ENCHANTED_RUBY);
            event.m_246326_(ModItems.IRON_RUBY);
            event.m_246326_(ModItems.WATER_RUBY);
            event.m_246326_(ModItems.FIRE_RUBY);
            event.m_246326_(ModItems.ENCHANTIUM);
            event.m_246326_(ModItems.IRON_ROD);
            event.m_246326_(ModItems.NETHERITE_ROD);
            event.m_246326_(ModItems.SCALE);
            event.m_246326_(ModItems.MAGMA_CORE);
            event.m_246326_(ModItems.SUGAR_CUBE);
            event.m_246326_(ModItems.BROKEN_WING);
            event.m_246326_(ModItems.FAKE_EMERALD);
            event.m_246326_(ModItems.DOG_TREAT);
            event.m_246326_(ModItems.CURSED_COIN);
            event.m_246326_(ModItems.PHOENIX_FEATHER);
        }
        // Thirty items go to the tab keyed by CreativeModeTabs.f_256869_, again in listed order.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(ModItems.SYRINGE);
            event.m_246326_(ModItems.SYRINGE_FULL);
            event.m_246326_(ModItems.DAY_RUBY);
            event.m_246326_(ModItems.NIGHT_RUBY);
            event.m_246326_(ModItems.STASIS_RUBY);
            event.m_246326_(ModItems.REGEN_RUBY);
            event.m_246326_(ModItems.TRANSPORT_RUBY);
            event.m_246326_(ModItems.ENCHANTMENT_TRANSFER_RUBY);
            event.m_246326_(ModItems.REPAIR_RUBY);
            event.m_246326_(ModItems.WEATHER_RUBY);
            event.m_246326_(ModItems.DOLPHIN_CHARM);
            event.m_246326_(ModItems.BLAZE_CHARM);
            event.m_246326_(ModItems.GRAVITY_COIL);
            event.m_246326_(ModItems.SPEED_COIL);
            event.m_246326_(ModItems.FUSION_COIL);
            event.m_246326_(ModItems.RUBY_HOE);
            event.m_246326_(ModItems.SHROOMITE_DIGGING_CLAW);
            event.m_246326_(ModItems.CHEST_WAND);
            event.m_246326_(ModItems.PET_AMULET);
            event.m_246326_(ModItems.ENDER_AMULET);
            event.m_246326_(ModItems.NIGHT_VISION_AMULET);
            event.m_246326_(ModItems.AMULET_OF_SIGHT);
            event.m_246326_(ModItems.AMULET_OF_WARDING);
            event.m_246326_(ModItems.AMULET_OF_THE_PHOENIX);
            event.m_246326_(ModItems.ANTI_AGING_SERUM);
            event.m_246326_(ModItems.AGING_SERUM);
            event.m_246326_(ModItems.SPLASH_SERUM);
            event.m_246326_(ModItems.SPLASH_AGING_SERUM);
            event.m_246326_(ModItems.SPLASH_ZOMBIE_SERUM);
            event.m_246326_(ModItems.INCUBATION_TOTEM);
        }
        // Seven items go to the tab keyed by CreativeModeTabs.f_256797_.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(ModItems.MASTER_SWORD);
            event.m_246326_(ModItems.MJOLNIR);
            event.m_246326_(ModItems.HULK_HANDS);
            event.m_246326_(ModItems.LEGENDARY_CROWN);
            event.m_246326_(ModItems.LEGENDARY_CHESTPLATE);
            event.m_246326_(ModItems.LEGENDARY_LEGGINGS);
            event.m_246326_(ModItems.LEGENDARY_BOOTS);
        }
        // Each of the last three tabs gets a single item.
        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.m_246326_(ModItems.RUBY_ORE);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.m_246326_(ModItems.LEGENDARY_APPLE);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.m_246326_(ModItems.ANCIENT_SOLDIER_SPAWN_EGG);
        }
    }
}
