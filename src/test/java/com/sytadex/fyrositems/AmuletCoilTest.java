/*
 * Behaviour tests for the amulet, charm and coil items, run through the fixture's player, client
 * and level. Each test either calls an item method directly or posts a Forge event, then checks
 * entity state, stack tags, effects, velocity, or recorded sounds and particles. Helpers bundle
 * the repeated setup: spawning an owned wolf, clicking it, simulating a fall, ticking the player
 * and changing the hotbar selection.
 */
package com.sytadex.fyrositems;

import static com.sytadex.fyrositems.item.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sytadex.fyrositems.entity.goals.AvoidPlayerWithItemGoal;
import com.sytadex.fyrositems.event.custom.events.HotbarSelectionChangeEvent;
import com.sytadex.fyrositems.util.ModSoundEvents;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class AmuletCoilTest extends GameFixture {
    /**
     * Returns the bus result, which is true when a handler cancelled the interaction.
     */
    boolean click(Wolf w) { return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, w)); }

    /**
     * Spawned one block along x with m_21153_(12), the value later expected back as entityHealth.
     */
    Wolf wolf(UUID owner) {
        Wolf w = spawn(EntityType.f_20499_, 1, 0, 0);
        w.owner = owner;
        w.m_21153_(12);
        return w;
    }

    @Test
    void petAmulet() {
        ItemStack a = hold(PET_AMULET, 1);
        Wolf w = wolf(player.m_20148_());
        // The wolf is first linked to a horse through m_20329_; capture must still succeed and
        // take it out of the level.
        w.m_20329_(spawn(EntityType.HORSE, 1, 0, 0));
        assertTrue(click(w));
        assertEquals("minecraft:wolf", a.m_41783_().m_128469_("entity_key").m_128461_("id"));
        assertEquals(12, a.m_41783_().m_128457_("entityHealth"));
        assertFalse(level.entities.contains(w));
        List<Component> tip = new ArrayList<>();
        PET_AMULET.m_7373_(a, level, tip, TooltipFlag.f_256752_);
        assertEquals("entity.minecraft.wolf minecraft:wolf", tip.get(tip.size() - 1).getString());
        // Releasing onto the top face of block (3,0,4) should place the stored wolf at the hit
        // point (3,1,4) with its health of 12, then drop entity_key.
        PET_AMULET.m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(new Vec3(3, 1, 4), Direction.UP, new BlockPos(3, 0, 4), false)));
        Wolf b = (Wolf) level.entities.get(level.entities.size() - 1);
        assertEquals(new Vec3(3, 1, 4), b.m_20182_());
        assertEquals(12, b.m_21223_());
        assertFalse(a.m_41783_().m_128441_("entity_key"));
    }

    @Test
    void petAmuletRefuses() {
        ItemStack a = hold(PET_AMULET, 1);
        Wolf other = wolf(UUID.randomUUID());
        // A wolf owned by a random UUID is neither captured nor tagged, and the click is not
        // cancelled.
        assertFalse(click(other));
        assertTrue(level.entities.contains(other) && !a.m_41782_());
        click(wolf(player.m_20148_()));
        Wolf w = wolf(player.m_20148_());
        // With one wolf already stored, a second click is still cancelled, but the wolf stays and
        // the first chat message reports the amulet full.
        assertTrue(click(w));
        assertTrue(level.entities.contains(w));
        assertEquals("Amulet is full!", player.messages.get(0).getString());
    }

    @Test
    void enderAmulet() {
        ENDER_AMULET.m_7203_(level, player, MAIN_HAND);
        assertEquals("container.enderchest", player.menu.getDisplayName().getString());
        ((SimpleContainer) ((ChestMenu) player.f_36096_).container).setItem(5, new ItemStack(RUBY, 3));
        // Slot 5 written through the opened menu must appear in the container from m_36327_, so
        // the menu wraps that same storage.
        assertEquals(RUBY, player.m_36327_().m_8020_(5).m_41720_());
    }

    /**
     * Shared body of both phoenix tests: a 20-point hit on a player at 5 health is survived at 10
     * health, effects of 6000 and 1200 ticks are given, only the mob at x=4 is set on fire and
     * pushed 2.5 along x, the amulet is used up, and two particle types of 500 each plus two
     * sounds are produced.
     */
    void phoenix(int slot) {
        player.m_150109_().setItem(slot, new ItemStack(AMULET_OF_THE_PHOENIX, 1));
        player.m_21153_(5);
        var z = spawn(EntityType.f_20501_, 4, 0, 0);
        var t = spawn(EntityType.f_20490_, -4, 0, 0);
        player.m_6469_(player.m_269291_().m_269075_(player), 20);
        assertTrue(!player.f_20890_ && player.m_21223_() == 10);
        assertEquals(6000, player.m_21124_(f_19607_).m_19557_());
        assertEquals(1200, player.m_21124_(f_19605_).m_19557_());
        assertEquals(1, player.m_21124_(f_19605_).m_19564_());
        assertTrue(z.m_6060_() && !t.m_6060_());
        assertEquals(new Vec3(2.5, 0, 0), z.m_20184_());
        assertEquals(Vec3.ZERO, t.m_20184_());
        assertTrue(player.m_150109_().m_8020_(slot).m_41619_());
        assertEquals(List.of(ParticleTypes.f_123744_, ParticleTypes.f_123783_), level.particles.stream().map(p -> p.type()).toList());
        assertTrue(level.particles.stream().allMatch(p -> p.count() == 500));
        assertEquals(2, client.sounds.size());
    }

    @Test
    void phoenixAmulet() {
        phoenix(3);
    }

    @Test
    void phoenixOffhandAndNone() {
        // Slot 40 is the offhand; after newWorld resets everything, the same hit with no amulet
        // kills the player.
        phoenix(40);
        newWorld();
        player.m_21153_(5);
        player.m_6469_(player.m_269291_().m_269075_(player), 20);
        assertTrue(player.f_20890_ && !player.m_6084_());
    }

    /**
     * Worked case: two rubies; the first use gives 200 ticks and leaves one ruby; 50 tick-downs
     * leave 150, so the second use gives 150+200=350 and spends the last ruby; the third use, with
     * no ruby left, stays at 350.
     */
    void charm(Item charm, Item ruby, MobEffect e) {
        player.m_150109_().setItem(7, new ItemStack(ruby, 2));
        charm.m_7203_(level, player, MAIN_HAND);
        assertEquals(200, player.m_21124_(e).m_19557_());
        assertEquals(1, player.m_150109_().m_8020_(7).m_41613_());
        for (int i = 0; i < 50; i++) player.m_21124_(e).tickDown();
        charm.m_7203_(level, player, MAIN_HAND);
        assertEquals(350, player.m_21124_(e).m_19557_());
        charm.m_7203_(level, player, MAIN_HAND);
        assertEquals(350, player.m_21124_(e).m_19557_());
    }

    @Test
    void dolphinCharm() {
        charm(DOLPHIN_CHARM, WATER_RUBY, f_19608_);
        // Holding the dolphin charm selected also grants f_19593_ at amplifier 1.
        DOLPHIN_CHARM.m_6883_(hold(DOLPHIN_CHARM, 1), level, player, 0, true);
        assertEquals(1, player.m_21124_(f_19593_).m_19564_());
    }

    @Test
    void blazeCharm() {
        charm(BLAZE_CHARM, FIRE_RUBY, f_19607_);
    }

    /**
     * Gives the player x velocity vx, sets f_19789_ to 3, runs the coil's m_6883_ once while
     * selected and returns the resulting velocity.
     */
    Vec3 coil(Item coil, double vx) {
        player.m_20334_(vx, 0, 0);
        player.f_19789_ = 3;
        coil.m_6883_(hold(coil, 1), level, player, 0, true);
        return player.m_20184_();
    }

    @Test
    void gravityCoil() {
        player.m_6021_(0, 5, 0);
        // In the air at y=5 the coil keeps x, sets y to 0.058 and resets f_19789_ to 0; with a
        // block at (0,4,0) beneath, nothing changes.
        assertEquals(new Vec3(0.2, 0.058, 0), coil(GRAVITY_COIL, 0.2));
        assertEquals(0, player.f_19789_);
        level.m_46597_(new BlockPos(0, 4, 0), Blocks.f_50069_.m_49966_());
        assertEquals(new Vec3(0.2, 0, 0), coil(GRAVITY_COIL, 0.2));
    }

    @Test
    void fusionCoil() {
        player.m_6021_(0, 5, 0);
        Vec3 v = coil(FUSION_COIL, 0.2);
        // The fusion coil also scales x by 1.058: 0.2*1.058=0.2116, while a zero x stays zero.
        assertEquals(0.2116, v.f_82479_, 1e-9);
        assertEquals(0.058, v.f_82480_, 1e-9);
        assertEquals(new Vec3(0, 0.058, 0), coil(FUSION_COIL, 0));
        // Crouching, or a block at the player's own position (0,5,0), turns the fusion effect off.
        player.crouching = true;
        assertEquals(new Vec3(0.2, 0, 0), coil(FUSION_COIL, 0.2));
        player.crouching = false;
        level.m_46597_(new BlockPos(0, 5, 0), Blocks.f_49990_.m_49966_());
        assertEquals(new Vec3(0.2, 0, 0), coil(FUSION_COIL, 0.2));
    }

    double tick() {
        // Three END-phase player ticks, then the current value of attribute f_22279_.
        for (int i = 0; i < 3; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        return player.m_21051_(Attributes.f_22279_).value();
    }

    @Test
    void speedCoils() {
        hold(SPEED_COIL, 1);
        // Speed and fusion coils in hand both hold the value at 0.2; switching to a ruby brings it
        // back to 0.1.
        assertEquals(0.2, tick(), 1e-9);
        hold(FUSION_COIL, 1);
        assertEquals(0.2, tick(), 1e-9);
        hold(RUBY, 1);
        assertEquals(0.1, tick(), 1e-9);
    }

    /**
     * Puts the gravity coil in slot 1 and selects it, clears earlier sounds, posts a hotkey change
     * from slot from to 1, and reports whether the boing sound played.
     */
    boolean select(int from) {
        client.m_150109_().setItem(1, new ItemStack(GRAVITY_COIL, 1));
        client.m_150109_().f_35977_ = 1;
        client.sounds.clear();
        MinecraftForge.EVENT_BUS.post(new HotbarSelectionChangeEvent(client, from, 1, HotbarSelectionChangeEvent.CHANGE_TYPE.HOTKEY));
        return client.sounds.contains(ModSoundEvents.GRAVITY_COIL_BOING);
    }

    @Test
    void coilSounds() {
        assertTrue(select(0));
        assertEquals("fyrositems:gravity_coil_boing", client.sounds.get(0).m_11660_().toString());
        // Changing from slot 1 to slot 1 plays nothing.
        assertFalse(select(1));
        Config.useCoilSounds = false;
        // The flag is restored in finally, so a failure here cannot leave coil sounds off for
        // later tests.
        try {
            assertFalse(select(0));
        } finally {
            Config.useCoilSounds = true;
        }
    }

    @Test
    void wardingAmulet() {
        var z = spawn(EntityType.f_20501_, 5, 0, 0);
        // The goal is given an 8.0 range: at x=5 with the amulet held it may start, with a ruby
        // held it may not, and at x=9 the mob is out of range.
        var g = new AvoidPlayerWithItemGoal<>(z, 8.0F, 1.0D, 1.4D, AMULET_OF_WARDING);
        hold(AMULET_OF_WARDING, 1);
        assertTrue(g.canUse());
        hold(RUBY, 1);
        assertFalse(g.canUse());
        hold(AMULET_OF_WARDING, 1);
        z.m_6021_(9, 0, 0);
        assertFalse(g.canUse());
    }
}
