/*
 * Tests for common setup: creative tab contents, config loading, the soldier's attributes and
 * spawn rule, and the inventory, picking and ore placement helpers. Each test reads what
 * registration recorded, or calls the helper directly, and compares the result with fixed values.
 */
package com.sytadex.fyrositems;

import static com.sytadex.fyrositems.item.ModItems.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraft.world.item.CreativeModeTabs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.entity.entities.AncientSoldierEntity;
import com.sytadex.fyrositems.util.FyrosUtils;
import com.sytadex.fyrositems.util.SlotUtils;
import com.sytadex.fyrositems.worldgen.ModOrePlacement;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommonTest extends GameFixture {
    @Test
    void creativeTabs() {
        // Maps each tab key to the items the mod adds to it, in insertion order; the lists must
        // match exactly, so any new item has to be added here too.
        assertEquals(Map.of(
                f_256968_, List.of(RUBY, ENCHANTED_RUBY, IRON_RUBY, WATER_RUBY, FIRE_RUBY, ENCHANTIUM, IRON_ROD, NETHERITE_ROD, SCALE,
                        MAGMA_CORE, SUGAR_CUBE, BROKEN_WING, FAKE_EMERALD, DOG_TREAT, CURSED_COIN, PHOENIX_FEATHER),
                f_256869_, List.of(SYRINGE, SYRINGE_FULL, DAY_RUBY, NIGHT_RUBY, STASIS_RUBY, REGEN_RUBY, TRANSPORT_RUBY,
                        ENCHANTMENT_TRANSFER_RUBY, REPAIR_RUBY, WEATHER_RUBY, DOLPHIN_CHARM, BLAZE_CHARM, GRAVITY_COIL, SPEED_COIL,
                        FUSION_COIL, RUBY_HOE, SHROOMITE_DIGGING_CLAW, CHEST_WAND, PET_AMULET, ENDER_AMULET, NIGHT_VISION_AMULET,
                        AMULET_OF_SIGHT, AMULET_OF_WARDING, AMULET_OF_THE_PHOENIX, ANTI_AGING_SERUM, AGING_SERUM, SPLASH_SERUM,
                        SPLASH_AGING_SERUM, SPLASH_ZOMBIE_SERUM, INCUBATION_TOTEM),
                f_256797_, List.of(MASTER_SWORD, MJOLNIR, HULK_HANDS, LEGENDARY_CROWN, LEGENDARY_CHESTPLATE, LEGENDARY_LEGGINGS, LEGENDARY_BOOTS),
                f_256776_, List.of(RUBY_ORE),
                f_256839_, List.of(LEGENDARY_APPLE),
                f_256731_, List.of(ANCIENT_SOLDIER_SPAWN_EGG)), StandInLoader.TABS);
        // A tab the mod does not handle must come back with no entries.
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(ResourceKey.create(
                ResourceKey.createRegistryKey(new ResourceLocation("creative_mode_tab")), new ResourceLocation("building_blocks")));
        FMLJavaModLoadingContext.get().getModEventBus().post(other);
        assertEquals(List.of(), other.entries);
    }

    @Test
    void configFromFileOrDefaults(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("fyrositems-common.toml");
        // Keys absent from the file, such as useCooldownMod, keep their defaults.
        Files.writeString(file, "useCoilSounds = false\nsightAmuletDistance = 5\n");
        StandInLoader.loadConfigs(dir);
        assertFalse(Config.useCoilSounds);
        assertEquals(5, Config.sightAmuletDistance);
        assertTrue(Config.useCooldownMod);
        // The rewritten file sets sightAmuletDistance to 0, which is expected to fall back to 32.
        Files.writeString(file, "sightAmuletDistance = 0\n");
        StandInLoader.loadConfigs(dir);
        assertEquals(32, Config.sightAmuletDistance);
        // Loading from a folder with no config file restores every default, which also leaves
        // Config at defaults for other tests.
        StandInLoader.loadConfigs(dir.resolve("none"));
        assertTrue(Config.useCooldownMod);
        assertTrue(Config.useCoilSounds);
        assertEquals(32, Config.sightAmuletDistance);
    }

    @SuppressWarnings("unchecked")
    @Test
    void soldierAttributesAndSpawnRule() {
        EntityType<AncientSoldierEntity> t = ModEntityTypes.ANCIENT_SOLDIER.get();
        Map<Attribute, Double> b = DefaultAttributes.SUPPLIERS.get(t).bases;
        // Paired with v by index: the base of a[i] must equal v[i] within 1e-6, so f_22276_ must
        // have 50.
        Attribute[] a = {f_22279_, f_22276_, f_22284_, f_22281_, f_22278_, f_22282_, f_22277_};
        double[] v = {0.25, 50, 18, 8, 0.9, 0.6, 80};
        for (int i = 0; i < 7; i++) assertEquals(v[i], b.get(a[i]), 1e-6);
        // A spawned soldier reports m_21233_ of 50, matching the base set for f_22276_.
        assertEquals(50, spawn(t, 0, 0, 0).m_21233_());
        SpawnPlacementRegisterEvent.Entry e = StandInLoader.spawnPlacements.entries.get(t);
        assertEquals(SpawnPlacements.Type.ON_GROUND, e.placementType());
        assertEquals(Heightmap.Types.WORLD_SURFACE, e.heightmap());
        assertEquals(SpawnPlacementRegisterEvent.Operation.OR, e.operation());
        var p = (SpawnPlacements.SpawnPredicate<AncientSoldierEntity>) e.predicate();
        BlockPos pos = new BlockPos(0, 5, 0);
        // At (0,5,0) with nothing below, the predicate refuses; once a block is set at (0,4,0), it
        // allows the spawn.
        assertFalse(p.test(t, level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_()));
        level.m_46597_(new BlockPos(0, 4, 0), Blocks.f_50069_.m_49966_());
        assertTrue(p.test(t, level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_()));
    }

    @Test
    void helpers() {
        var inv = player.m_150109_();
        // Both finders return -1 when the item is nowhere in the inventory.
        assertEquals(-1, FyrosUtils.findSlotOfItem(player, RUBY));
        assertEquals(-1, SlotUtils.findFirstSlotWithItem(player, RUBY));
        inv.setItem(40, new ItemStack(RUBY, 1));
        assertEquals(40, FyrosUtils.findSlotOfItem(player, RUBY));
        inv.setItem(20, new ItemStack(RUBY, 1));
        inv.setItem(7, new ItemStack(RUBY, 1));
        // With rubies in slots 7, 20 and 40, findSlotOfItem gives the lowest, 7, while
        // findFirstSlotWithItem gives 40, so it checks slot 40 before the rest; once 40 is
        // emptied, it finds 7.
        assertEquals(7, FyrosUtils.findSlotOfItem(player, RUBY));
        assertEquals(40, SlotUtils.findFirstSlotWithItem(player, RUBY));
        inv.setItem(40, ItemStack.f_41583_);
        assertEquals(7, SlotUtils.findFirstSlotWithItem(player, RUBY));
        player.m_7678_(0, 0, 0, 0, 0);
        // The mob stands 3 blocks along z and 0.2 below the y of player.m_20299_(1), within the
        // reach of 5 passed to pick.
        var t = spawn(EntityType.f_20490_, 0, player.m_20299_(1).f_82480_ - 0.2, 3);
        assertSame(t, FyrosUtils.pick(player, 5, 1).m_82443_());
        // Rows are nine slots each, starting at r*9: hotbar 0 to 8, third row 9 to 17, second 18
        // to 26, first 27 to 35; each must accept both ends and reject the slots just outside.
        IntPredicate[] rows = {SlotUtils::isInHotbar, SlotUtils::isInThirdRow, SlotUtils::isInSecondRow, SlotUtils::isInFirstRow};
        for (int r = 0; r < 4; r++) {
            int lo = r * 9;
            assertTrue(rows[r].test(lo) && rows[r].test(lo + 8));
            assertFalse(rows[r].test(lo - 1) || rows[r].test(lo + 9));
        }
        PlacementModifier h = new PlacementModifier() {};
        // Both lists start with their own frequency modifier, count 7 or rarity chance 4, followed
        // by square spread, the given height modifier h and the biome filter.
        List<PlacementModifier> c = ModOrePlacement.commonOrePlacement(7, h), r = ModOrePlacement.rareOrePlacement(4, h);
        assertEquals(7, ((CountPlacement) c.get(0)).count);
        assertEquals(4, ((RarityFilter) r.get(0)).chance);
        for (List<PlacementModifier> l : List.of(c, r))
            assertEquals(List.of(InSquarePlacement.m_191715_(), h, BiomeFilter.m_191561_()), l.subList(1, 4));
    }
}
