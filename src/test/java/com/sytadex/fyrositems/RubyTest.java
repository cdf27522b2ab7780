/*
 * Tests each ruby item on the fixture's server level. Most tests call the item's use method
 * directly; repair, enchantment transfer and transport tests also post Forge events. Afterwards
 * they check world time, player position, effects, durability, enchantments, stack tags, tooltips,
 * commands sent to the server and sounds recorded on the client player. The helper use returns the
 * stack in the player's m_21205_ afterwards, so an empty stack means the ruby was consumed. Swords
 * and other second items go into inventory slot 40 through off and sword.
 */
package com.sytadex.fyrositems;

import static com.sytadex.fyrositems.item.ModItems.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class RubyTest extends GameFixture {
    ItemStack use(Item i) { i.m_7203_(level, player, MAIN_HAND); return player.m_21205_(); }

    ItemStack off(Player p, Item i) { ItemStack s = new ItemStack(i); p.m_150109_().setItem(40, s); return s; }

    /**
     * Only the last tooltip line is returned, so each check compares the line the ruby adds at the
     * end.
     */
    String tip(ItemStack s) { List<Component> l = new ArrayList<>(); s.m_41720_().m_7373_(s, level, l, TooltipFlag.f_256752_); return l.get(l.size() - 1).getString(); }

    ItemStack sword(int enchant) {
        ItemStack s = off(player, Items.f_42430_);
        // With 0 the sword stays unenchanted; otherwise it gets f_44977_ at the given level.
        if (enchant > 0) EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44977_, enchant), s);
        return s;
    }

    @Test
    void dayRuby() {
        level.m_8615_(30000);
        hold(DAY_RUBY, 1);
        // A Level built with true leaves the time, the stack count and the sound list unchanged,
        // which shows that use does nothing on that kind of level.
        Level c = new Level(true);
        c.m_8615_(30000);
        DAY_RUBY.m_7203_(c, player, MAIN_HAND);
        assertEquals(30000, c.m_46468_());
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(client.sounds.isEmpty());
        assertTrue(use(DAY_RUBY).m_41619_());
        // Starting from 30000 the expected time is 49000, with one sound played at pitch 2.
        assertEquals(49000, level.m_46468_());
        assertEquals(List.of(SoundEvents.f_11983_), client.sounds);
        assertEquals(List.of(2f), client.pitches);
    }

    @Test
    void nightRuby() {
        level.m_8615_(30500);
        hold(NIGHT_RUBY, 1);
        assertTrue(use(NIGHT_RUBY).m_41619_());
        // Starting from 30500 the expected time is 37000.
        assertEquals(37000, level.m_46468_());
    }

    @Test
    void stasisRuby() {
        level.blocks.put(new BlockPos(0, 64, 0), Blocks.f_50069_.m_49966_());
        // The first use, with last argument -90, writes no x tag. The second use, with 90, stores
        // (0, 65, 0) in the x, y and z tags, and the tooltip shows it in brackets.
        player.m_7678_(0, 65, 0, 0, -90);
        hold(STASIS_RUBY, 1);
        assertFalse(use(STASIS_RUBY).m_41784_().m_128441_("x"));
        player.m_7678_(0, 65, 0, 0, 90);
        ItemStack s = use(STASIS_RUBY);
        Vec3 h = new Vec3(s.m_41783_().m_128459_("x"), s.m_41783_().m_128459_("y"), s.m_41783_().m_128459_("z"));
        assertEquals(0, h.m_82557_(new Vec3(0, 65, 0)), 1e-9);
        assertEquals("[0, 65, 0]", tip(s));
        // Using the stored ruby from a level whose dimension is the_nether leaves that player at
        // the origin and the stack count at 1.
        ServerLevel nether = new ServerLevel();
        nether.dimension = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("the_nether"));
        ServerPlayer there = new ServerPlayer(nether, "Steve");
        there.m_21008_(MAIN_HAND, s);
        STASIS_RUBY.m_7203_(nether, there, MAIN_HAND);
        assertEquals(List.of(new Vec3(0, 0, 0), 1), List.of(there.m_20182_(), s.m_41613_()));
        // From (10, 65, 10) on the fixture level, using it returns the player to the stored point
        // and consumes the ruby. The teleport sound is recorded after the sound from the earlier
        // use.
        player.m_7678_(10, 65, 10, 0, -90);
        assertTrue(use(STASIS_RUBY).m_41619_());
        assertEquals(h, player.m_20182_());
        assertEquals(List.of(SoundEvents.f_11983_, SoundEvents.f_11852_), client.sounds);
    }

    @Test
    void regenRuby() {
        hold(REGEN_RUBY, 1);
        // At full health the ruby is kept and no f_19605_ is applied. At 7.5 health it is consumed
        // and applies f_19605_ with 254 and 32 as the checked values.
        assertEquals(1, use(REGEN_RUBY).m_41613_());
        assertNull(player.m_21124_(MobEffects.f_19605_));
        player.m_21153_(7.5f);
        assertTrue(use(REGEN_RUBY).m_41619_());
        MobEffectInstance e = player.m_21124_(MobEffects.f_19605_);
        assertEquals(List.of(254, 32), List.of(e.m_19564_(), e.m_19557_()));
    }

    @Test
    void repairRuby() {
        hold(REPAIR_RUBY, 2);
        ItemStack s = sword(0);
        // An undamaged sword leaves both rubies. After damage 100 is set, one ruby is consumed and
        // the damage returns to 0.
        assertEquals(2, use(REPAIR_RUBY).m_41613_());
        s.m_41721_(100);
        assertEquals(1, use(REPAIR_RUBY).m_41613_());
        assertEquals(0, s.m_41773_());
    }

    @Test
    void offHandCancelledOnClient() {
        for (Item r : List.of(REPAIR_RUBY, ENCHANTMENT_TRANSFER_RUBY)) {
            client.m_150109_().setItem(0, new ItemStack(r));
            client.m_150109_().setItem(40, ItemStack.f_41583_);
            // For both ruby kinds in slot 0, an empty slot 40 leaves the key event uncancelled.
            // With a sword in slot 40 the event is cancelled and no hand swing is requested.
            InputEvent.InteractionKeyMappingTriggered e = new InputEvent.InteractionKeyMappingTriggered(1, OFF_HAND);
            assertFalse(MinecraftForge.EVENT_BUS.post(e));
            off(client, Items.f_42430_);
            e = new InputEvent.InteractionKeyMappingTriggered(1, OFF_HAND);
            assertTrue(MinecraftForge.EVENT_BUS.post(e));
            assertFalse(e.shouldSwingHand());
        }
    }

    @Test
    void weatherRuby() {
        for (boolean storm : new boolean[] {false, true}) {
            String w = storm ? "storm" : "sun";
            level.setRaining(storm);
            level.setThundering(storm);
            ItemStack s = hold(WEATHER_RUBY, 1);
            // The first use stores the level's current weather, sun or storm, and turns m_5812_
            // true. The second use consumes the ruby and issues weather clear for sun or weather
            // thunder for storm. Both commands run at permission 2 with the player as source.
            assertFalse(WEATHER_RUBY.m_5812_(s));
            use(WEATHER_RUBY);
            assertEquals(w, s.m_41783_().m_128461_("weather"));
            assertTrue(WEATHER_RUBY.m_5812_(s));
            assertEquals(storm ? "Storm" : "Sun", tip(s));
            assertTrue(use(WEATHER_RUBY).m_41619_());
        }
        assertEquals(List.of("weather clear", "weather thunder"), level.m_7654_().commands);
        assertEquals(List.of(2, 2), level.m_7654_().commandPermissions);
        assertSame(player, level.m_7654_().sources.get(0).entity);
    }

    @Test
    void enchantmentTransferRuby() {
        ItemStack r = hold(ENCHANTMENT_TRANSFER_RUBY, 1);
        ItemStack s = sword(3);
        // The sword's level 3 enchantment moves onto the ruby and the sword is left with none.
        use(ENCHANTMENT_TRANSFER_RUBY);
        assertEquals(Map.of(Enchantments.f_44977_, 3), r.getAllEnchantments());
        assertTrue(ENCHANTMENT_TRANSFER_RUBY.m_5812_(r));
        assertFalse(s.m_41793_());
        player.m_150109_().setItem(40, ItemStack.f_41583_);
        use(ENCHANTMENT_TRANSFER_RUBY);
        // A sword that already holds an enchantment keeps its own level 1 and the ruby is not
        // used. Only an unenchanted sword receives the stored level 3, which consumes the ruby.
        s = sword(1);
        use(ENCHANTMENT_TRANSFER_RUBY);
        assertEquals(1, r.m_41613_());
        assertEquals(Map.of(Enchantments.f_44977_, 1), s.getAllEnchantments());
        s = sword(0);
        assertTrue(use(ENCHANTMENT_TRANSFER_RUBY).m_41619_());
        assertEquals(Map.of(Enchantments.f_44977_, 3), s.getAllEnchantments());
    }

    @Test
    void transportRuby() {
        Turtle t = spawn(EntityType.f_20490_, 3, 65, 3), u = spawn(EntityType.f_20490_, 4, 65, 4);
        t.m_21153_(6);
        t.m_20329_(spawn(EntityType.HORSE, 3, 65, 3));
        ItemStack r = hold(TRANSPORT_RUBY, 1);
        // Interacting with a plain Player is not cancelled and leaves the ruby without a tag.
        // Interacting with the turtle cancels the event, removes the turtle from the level and
        // lists its description and id in the tooltip.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, new Player(level, "Alex"))));
        assertFalse(r.m_41782_());
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, t)));
        assertFalse(level.entities.contains(t));
        assertEquals("entity.minecraft.turtle minecraft:turtle", tip(r));
        // Once the ruby holds an entity, a second one is refused with a chat message, though the
        // event is still cancelled.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, u)));
        assertEquals("Amulet is full", player.messages.get(0).getString());
        Vec3 p = new Vec3(7.5, 65, 2.5);
        // Using the ruby on the top face of block (7, 64, 2), with the hit at (7.5, 65, 2.5),
        // releases the stored turtle at exactly that point. It has its saved health of 6, and the
        // ruby is consumed.
        assertEquals(InteractionResult.SUCCESS, r.m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(p, Direction.UP, new BlockPos(7, 64, 2), false))));
        assertTrue(r.m_41619_());
        Turtle n = (Turtle) level.entities.get(level.entities.size() - 1);
        assertEquals(List.of(p, 6f), List.of(n.m_20182_(), n.m_21223_()));
    }
}
