/*
 * Tests the splash serums, the night vision amulet and data generation. toss sets a player on a
 * stone block and throws a serum. It ticks the projectile until it is gone and checks that level
 * event 2007 was recorded. The serum tests then inspect the turtles and villagers placed around
 * the landing point. dataGeneration runs the loader's data mode into a temporary folder and
 * compares generated recipes, models, blockstates, the loot table and tags against expected JSON.
 */
package com.sytadex.fyrositems;

import static com.sytadex.fyrositems.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SerumAmuletDataTest extends GameFixture {
    ThrowableItemProjectile toss(Item item) {
        level.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
        player.m_7678_(.5, 64, .5, 0, 90);
        ItemStack s = hold(item, 2);
        // On the server the throw returns CONSUME and takes one of the two serums held.
        assertEquals(InteractionResult.CONSUME, item.m_7203_(level, player, InteractionHand.MAIN_HAND).getResult());
        assertEquals(1, s.m_41613_());
        ThrowableItemProjectile p = (ThrowableItemProjectile) level.entities.stream().filter(e -> e instanceof ThrowableItemProjectile).findFirst().get();
        assertSame(item, p.getItem().m_41720_());
        // Ticking stops after 40 ticks or as soon as m_6084_ turns false. A projectile that never
        // lands therefore fails the next assertion instead of looping forever.
        for (int i = 0; i < 40 && p.m_6084_(); i++) p.m_8119_();
        assertFalse(p.m_6084_() || level.entities.contains(p));
        assertTrue(level.levelEvents.contains(2007));
        return p;
    }

    Turtle baby(double x, double z) {
        Turtle t = spawn(EntityType.f_20490_, x, 64, z);
        // After this call f_146733_ reads -24000, the value the serum tests treat as untouched.
        t.m_146762_(-24000);
        return t;
    }

    @Test
    void splashAgingSerum() {
        // Only the turtle 2 blocks away is changed, to -1. The turtle flagged hasAntiAgingSerum
        // and the one 6 blocks away keep -24000, and the fire block at (1, 64, 0) becomes
        // f_50016_.
        Turtle near = baby(2.5, .5), flagged = baby(.5, 2.5), far = baby(6.5, .5);
        flagged.getPersistentData().m_128379_("hasAntiAgingSerum", true);
        BlockPos fire = new BlockPos(1, 64, 0);
        level.m_46597_(fire, Blocks.f_50083_.m_49966_());
        toss(SPLASH_AGING_SERUM);
        assertEquals(-1, near.f_146733_);
        assertEquals(-24000, flagged.f_146733_);
        assertEquals(-24000, far.f_146733_);
        assertSame(Blocks.f_50016_, level.m_8055_(fire).m_60734_());
    }

    @Test
    void splashZombieSerum() {
        // Only the adult villager is replaced, by a zombie villager at the same x of 2.5; the
        // villager given -24000 stays in the level.
        Villager adult = spawn(EntityType.VILLAGER, 2.5, 64, .5), kid = spawn(EntityType.VILLAGER, .5, 64, 1.5);
        kid.m_146762_(-24000);
        ThrowableItemProjectile p = toss(SPLASH_ZOMBIE_SERUM);
        assertFalse(level.entities.contains(adult));
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ZombieVillager z && z.m_20185_() == 2.5));
        assertTrue(level.entities.contains(kid));
        // The projectile's own entity type must be registered as fyrositems:splash_zombie_serum.
        assertEquals(new ResourceLocation("fyrositems", "splash_zombie_serum"), ForgeRegistries.ENTITY_TYPES.getKey(p.m_6095_()));
    }

    @Test
    void creativeKeepsSerumClientThrowsNone() {
        // With f_35937_ set, the throw still spawns one projectile but leaves the count at 2. On a
        // Level built with true, the use returns SUCCESS and spawns nothing.
        player.m_150110_().f_35937_ = true;
        ItemStack s = hold(SPLASH_AGING_SERUM, 2);
        SPLASH_AGING_SERUM.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, s.m_41613_());
        assertEquals(1, level.entities.stream().filter(e -> e instanceof ThrowableItemProjectile).count());
        Level c = new Level(true);
        client.m_150109_().setItem(client.m_150109_().f_35977_, new ItemStack(SPLASH_AGING_SERUM, 2));
        assertEquals(InteractionResult.SUCCESS, SPLASH_AGING_SERUM.m_7203_(c, client, InteractionHand.MAIN_HAND).getResult());
        assertTrue(c.entities.isEmpty());
    }

    @Test
    void nightVisionAmulet() {
        assertSame(NIGHT_VISION_AMULET, ForgeRegistries.ITEMS.getValue(new ResourceLocation("fyrositems", "night_vision_amulet")));
        hold(NIGHT_VISION_AMULET, 1);
        // One tick with the amulet in slot f_35977_ grants f_19611_. Once f_35977_ is moved to 1,
        // the effect is gone within 200 ticks.
        player.m_8119_();
        assertTrue(player.m_21023_(MobEffects.f_19611_));
        player.m_150109_().f_35977_ = 1;
        for (int i = 0; i < 200; i++) player.m_8119_();
        assertFalse(player.m_21023_(MobEffects.f_19611_));
    }

    /**
     * Gson's parseString is lenient, so the single-quoted, unquoted-key JSON in the assertions
     * parses, and JsonElement equality compares whole trees.
     */
    static JsonElement j(String s) { return JsonParser.parseString(s); }

    static JsonElement f(Path p) throws Exception { return j(Files.readString(p)); }

    @Test
    void dataGeneration(@TempDir Path d) throws Exception {
        // The temporary folder is the output root; the test expects 55 recipe files and 49 item
        // model files.
        StandInLoader.main(new String[]{"data", d.toString()});
        Path r = d.resolve("data/fyrositems/recipes"), a = d.resolve("assets/fyrositems");
        try (var s = Files.list(r)) { assertEquals(55, s.count()); }
        var o = f(r.resolve("iron_ruby.json")).getAsJsonObject();
        assertEquals(j("['iii','iri','iii']"), o.get("pattern"));
        assertEquals(j("{i:{item:'fyrositems:iron_rod'},r:{item:'fyrositems:ruby'}}"), o.get("key"));
        assertEquals(j("{item:'fyrositems:iron_ruby'}"), o.get("result"));
        o = f(r.resolve("netherite_rod.json")).getAsJsonObject();
        assertEquals("minecraft:crafting_shapeless", o.get("type").getAsString());
        assertEquals(j("[{item:'minecraft:netherite_ingot'}]"), o.get("ingredients"));
        assertEquals(j("{item:'fyrositems:netherite_rod',count:9}"), o.get("result"));
        assertEquals(j("{parent:'minecraft:item/handheld',textures:{layer0:'fyrositems:item/ruby_hoe'}}"), f(a.resolve("models/item/ruby_hoe.json")));
        try (var s = Files.list(a.resolve("models/item"))) { assertEquals(49, s.count()); }
        assertEquals(j("{variants:{'':{model:'fyrositems:block/ruby_ore'}}}"), f(a.resolve("blockstates/ruby_ore.json")));
        assertEquals(j("{parent:'minecraft:block/cube_all',textures:{all:'fyrositems:block/ruby_ore'}}"), f(a.resolve("models/block/ruby_ore.json")));
        // The loot table is only required to name fyrositems:ruby somewhere in its text.
        assertTrue(f(d.resolve("data/fyrositems/loot_tables/blocks/ruby_ore.json")).toString().contains("\"name\":\"fyrositems:ruby\""));
        // Both vanilla item tags must list the disc and nothing else.
        for (String t : new String[]{"music_discs", "creeper_drop_music_discs"})
            assertEquals(j("{values:['fyrositems:letters_of_the_alphabet_disc']}"), f(d.resolve("data/minecraft/tags/items/" + t + ".json")));
    }
}
