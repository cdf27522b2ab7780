// Stand-in for Forge's mod loader (FML): loads the mod once per JVM and runs its loading events in order.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLoader {
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.SOUND_EVENTS,
            ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.POTIONS);
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TABS = new LinkedHashMap<>();
    public static SpawnPlacementRegisterEvent spawnPlacements;
    public static String modId;
    public static Object mod;
    private static boolean loaded;

    public static synchronized void load(Dist dist) {
        if (loaded) return;
        loaded = true;
        FMLEnvironment.dist = dist;
        try {
            URL toml = StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            List<Config> mods = new TomlParser().parse(toml).get("mods");
            // Only the first mods entry is loaded; FML loads every mod the file lists.
            modId = mods.get(0).get("modId");
            URI uri = toml.toURI();
            if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
            // Classes are loaded by walking the folder that holds META-INF, where FML reads
            // annotations from a bytecode scan.
            List<Class<?>> classes = classes(Path.of(uri).getParent().getParent());
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
            ModList.get().loaded.add(modId);
            ModLoadingContext.get().modId = modId;
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            Constructor<?> constructor = modClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            mod = constructor.newInstance();
            String pkg = modClass.getPackageName() + ".";
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null && c.getName().startsWith(pkg) && (s.modid().isEmpty() || s.modid().equals(modId)) && Arrays.asList(s.value()).contains(dist))
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
            loadConfigs(Path.of("config"));
            // Only these six registries get a RegisterEvent; Forge fires one for every registry.
            for (IForgeRegistry<?> registry : REGISTRIES) modBus.post(new RegisterEvent(registry));
            modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
            modBus.post(spawnPlacements = new SpawnPlacementRegisterEvent());
            dispatch(modBus, new FMLCommonSetupEvent());
            if (dist == Dist.CLIENT) {
                modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
                modBus.post(new EntityRenderersEvent.RegisterRenderers());
                dispatch(modBus, new FMLClientSetupEvent());
            }
            // Only tabs named by public fields of CreativeModeTabs get this event, once; Forge
            // fires it for every tab whenever its contents are built.
            for (Field f : CreativeModeTabs.class.getFields())
                if (f.get(null) instanceof ResourceKey<?> key) {
                    @SuppressWarnings("unchecked")
                    BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent((ResourceKey<CreativeModeTab>) key);
                    modBus.post(event);
                    TABS.put(event.getTabKey(), event.entries);
                }
            dispatch(modBus, new FMLLoadCompleteEvent());
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (Exception e) {
            // Failures are thrown at once, where FML gathers them into one loading error.
            throw e instanceof RuntimeException r ? r : new IllegalStateException("Loading the mod failed", e);
        }
    }

    public static void loadConfigs(Path dir) {
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.getSpec().load(dir.resolve(config.getFileName()));
            FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Loading(config));
        }
    }

    /**
     * Listeners and queued work run in order on this thread; FML dispatches these events to mods
     * in parallel, then runs queued work on the main thread.
     */
    private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.work.forEach(Runnable::run);
    }

    private static List<Class<?>> classes(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.');
                if (name.endsWith(".class") && !name.startsWith("net.minecraft") && !name.startsWith("com.mojang") && !name.endsWith("-info.class"))
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, StandInLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    public static void main(String[] args) {
        load(Dist.CLIENT);
        if (args.length == 2 && args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
                    CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
            generator.run();
            return;
        }
        for (IForgeRegistry<?> registry : REGISTRIES) {
            System.out.println(registry.getRegistryKey().location());
            for (ResourceLocation id : registry.getKeys())
                if (id.getNamespace().equals(modId)) System.out.println("  " + id);
        }
    }
}
