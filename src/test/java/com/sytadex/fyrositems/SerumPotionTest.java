/*
 * Drives the mod's serums, brewing recipes and potion effects through the shared game fixture. It
 * either calls item methods directly or posts Forge events on the event bus, then checks stack
 * counts, persistent-data flags, entity fields, recorded sounds and event results. The helpers
 * baby, flag and use set up a young mob, read the serum flag and apply a held stack to a mob. The
 * helpers pot and brew build a potion stack and ask Forge's brewing registry for its output.
 */
package com.sytadex.fyrositems;

import static com.sytadex.fyrositems.item.ModItems.*;
import static com.sytadex.fyrositems.potion.ModEffects.*;
import static com.sytadex.fyrositems.potion.ModPotions.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import org.junit.jupiter.api.Test;

class SerumPotionTest extends GameFixture {
    /**
     * Persistent-data key that these tests read and write directly, so it has to match the key the
     * mod's serum handling uses or every flag assertion fails.
     */
    static final String F = "hasAntiAgingSerum";

    /**
     * Spawns a mob of type t at (1, 0, 1) and sets its age; the tests pass a negative value such
     * as -24000 for a young mob and 0 for an adult.
     */
    AgeableMob baby(EntityType<? extends AgeableMob> t, int age) {
        AgeableMob m = spawn(t, 1, 0, 1);
        m.m_146762_(age);
        return m;
    }

    /**
     * Reads F from the entity's persistent data; the tests expect false both for a mob that never
     * got the serum and for one whose flag the aging serum cleared.
     */
    boolean flag(Entity e) { return e.getPersistentData().m_128471_(F); }

    /**
     * Calls the stack's item interaction method directly with the fixture's player and the main
     * hand, bypassing the Forge interact event, so only item-level handling runs.
     */
    void use(ItemStack s, AgeableMob m) { s.m_41720_().m_6880_(s, player, m, MAIN_HAND); }

    @Test
    void antiAgingSerumStopsAging() {
        // Two serums, so that using one per treatment shows up as a count of 1 afterwards.
        ItemStack s = hold(ANTI_AGING_SERUM, 2);
        AgeableMob t = baby(EntityType.f_20490_, -24000);
        use(s, t);
        assertTrue(flag(t));
        assertEquals(1, s.m_41613_());
        assertTrue(client.sounds.contains(SoundEvents.f_11769_));
        // After treatment the age is forced to -10 and one living tick is posted; the tick handler
        // is expected to put the flagged mob back at -24000.
        t.m_146762_(-10);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(t));
        assertEquals(-24000, t.f_146733_);
    }

    @Test
    void antiAgingSerumSkipsFlaggedAndAdultAndTickSkipsUnflagged() {
        ItemStack s = hold(ANTI_AGING_SERUM, 2);
        AgeableMob t = baby(EntityType.f_20490_, -24000), a = baby(EntityType.f_20490_, 0);
        // Pre-flagging t makes it count as already treated, and a's age of 0 makes it an adult, so
        // neither use may take a serum and the count stays at 2.
        t.getPersistentData().m_128379_(F, true);
        use(s, t);
        use(s, a);
        assertEquals(2, s.m_41613_());
        assertFalse(flag(a));
        assertEquals(0, a.f_146733_);
        // The unflagged adult keeps the -10 set here through a tick, showing that the tick handler
        // leaves unflagged mobs alone.
        a.m_146762_(-10);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(a));
        assertEquals(-10, a.f_146733_);
    }

    @Test
    void antiAgingSerumOnTamedWolfCancelsInteraction() {
        hold(ANTI_AGING_SERUM, 2);
        AgeableMob w = baby(EntityType.f_20499_, -24000);
        ((TamableAnimal) w).owner = player.m_20148_();
        // A tamed mob owned by the player goes through the Forge interact event instead of use;
        // post returns true only when a handler cancels the event, and the flag must still be set.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, w)));
        assertTrue(flag(w));
    }

    @Test
    void agingSerumClearsFlagOrAgesUp() {
        ItemStack s = hold(AGING_SERUM, 3);
        AgeableMob f = baby(EntityType.f_20490_, -500), u = baby(EntityType.f_20490_, -500);
        f.getPersistentData().m_128379_(F, true);
        // On a flagged mob the aging serum only clears the flag; the age stays at -500.
        use(s, f);
        assertFalse(flag(f));
        assertEquals(-500, f.f_146733_);
        // On an unflagged young mob the serum sets the age to -1, and the two uses leave 3 - 2 = 1
        // serum.
        use(s, u);
        assertEquals(-1, u.f_146733_);
        assertEquals(1, s.m_41613_());
    }

    @Test
    void agingSerumOnTamedWolfUsesTheEventsHand() {
        // The serum is in the main hand and a stack of 5 of another item is in the off hand, so
        // the handler has to act on the hand named by the event.
        ItemStack s = hold(AGING_SERUM, 2), bone = new ItemStack(f_42500_, 5);
        player.m_21008_(InteractionHand.OFF_HAND, bone);
        AgeableMob w = baby(EntityType.f_20499_, -500);
        ((TamableAnimal) w).owner = player.m_20148_();
        // Off-hand event: it is not cancelled and nothing changes, so the counts stay 5 and 2 and
        // the age stays -500.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.OFF_HAND, w)));
        assertEquals(List.of(5, 2, -500), List.of(bone.m_41613_(), s.m_41613_(), w.f_146733_));
        // Main-hand event: it is cancelled, one serum is used (2 to 1) and the age becomes -1,
        // while the off-hand stack is untouched.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, w)));
        assertEquals(List.of(5, 1, -1), List.of(bone.m_41613_(), s.m_41613_(), w.f_146733_));
    }

    @Test
    void agingSerumFreeInCreativeAndIgnoresAdults() {
        ItemStack s = hold(AGING_SERUM, 3);
        AgeableMob a = baby(EntityType.f_20490_, 0), b = baby(EntityType.f_20490_, -500);
        // Adult a: its age stays 0 and no serum is used.
        use(s, a);
        assertEquals(0, a.f_146733_);
        assertEquals(3, s.m_41613_());
        // With this ability field set (the creative case in the test name), b still ages to -1,
        // but the count stays at 3.
        player.m_150110_().f_35937_ = true;
        use(s, b);
        assertEquals(-1, b.f_146733_);
        assertEquals(3, s.m_41613_());
    }

    /**
     * Builds a one-item stack of item i carrying potion p.
     */
    ItemStack pot(Item i, Potion p) { return PotionUtils.m_43549_(new ItemStack(i), p); }

    /**
     * Asks Forge's brewing registry for the result of brewing p in item i with ingredient ing; an
     * empty output becomes null, otherwise the potion on the output stack is returned.
     */
    Potion brew(Item i, Potion p, Item ing) {
        ItemStack o = BrewingRecipeRegistry.getOutput(pot(i, p), new ItemStack(ing));
        return o.m_41619_() ? null : PotionUtils.m_43579_(o);
    }

    @Test
    void brewsEveryRecipe() {
        // Each row is {input potion, ingredient, expected output}; every row except the first and
        // the twelfth starts from an earlier row's output, so the rows form chains from two
        // vanilla bases.
        Object[][] r = {{Potions.f_43599_, SUGAR_CUBE, SWEET_POTION}, {SWEET_POTION, BROKEN_WING, FLIGHT_POTION},
            {FLIGHT_POTION, f_42418_, LONG_FLIGHT_POTION}, {SWEET_POTION, f_42455_, MILK_POTION},
            {SWEET_POTION, SYRINGE_FULL, PILLAGER_BLOOD_POTION}, {SWEET_POTION, f_42717_, ARCHERY_POTION},
            {ARCHERY_POTION, f_41959_, STRONG_ARCHERY_POTION}, {STRONG_ARCHERY_POTION, f_42418_, STRONGER_ARCHERY_POTION},
            {ARCHERY_POTION, f_42524_, LONG_ARCHERY_POTION}, {STRONG_ARCHERY_POTION, f_42524_, LONG_STRONG_ARCHERY_POTION},
            {STRONGER_ARCHERY_POTION, f_42524_, LONG_STRONGER_ARCHERY_POTION}, {Potions.f_43587_, BROKEN_WING, VAMPIRISM_POTION},
            {VAMPIRISM_POTION, f_42418_, STRONG_VAMPIRISM_POTION}};
        // assertSame checks identity against the registered potion objects, and the expected
        // potion's toString is the failure message naming the row.
        for (Object[] x : r) assertSame(x[2], brew(f_42589_, (Potion) x[0], (Item) x[1]), x[2].toString());
        // A new item that appears in no row is used as the container; the recipe must still match
        // and keep that same item on the output, with only the potion swapped.
        Item splash = new Item(new Item.Properties());
        ItemStack o = BrewingRecipeRegistry.getOutput(pot(splash, SWEET_POTION), new ItemStack(BROKEN_WING));
        assertSame(splash, o.m_41720_());
        assertSame(FLIGHT_POTION, PotionUtils.m_43579_(o));
    }

    @Test
    void brewsNothingFromWrongIngredientOrInput() {
        // The right base with a wrong ingredient, a valid ingredient on a wrong base, and a
        // vanilla base with the wing all give an empty output, which brew returns as null.
        assertNull(brew(f_42589_, Potions.f_43599_, f_42501_));
        assertNull(brew(f_42589_, FLIGHT_POTION, SUGAR_CUBE));
        assertNull(brew(f_42589_, Potions.f_43598_, BROKEN_WING));
    }

    @Test
    void flightPotionGrantsAndEndsFlight() {
        var ab = player.m_150110_();
        // A FLIGHT effect lasting 2 ticks: the first player tick must set f_35936_ and the
        // hasFlightPotion tag.
        player.m_7292_(new MobEffectInstance(FLIGHT, 2));
        player.m_8119_();
        assertTrue(ab.f_35936_);
        assertTrue(player.getPersistentData().m_128471_("hasFlightPotion"));
        // f_35935_ is set by hand so the later check can show that effect expiry clears it.
        ab.f_35935_ = true;
        // A base break speed of 1.5 while the effect is active must come back as 7.5, five times
        // the original.
        PlayerEvent.BreakSpeed e = new PlayerEvent.BreakSpeed(player, Blocks.f_50069_.m_49966_(), 1.5f, new BlockPos(0, 5, 0));
        MinecraftForge.EVENT_BUS.post(e);
        assertEquals(7.5f, e.getNewSpeed());
        // The second tick ends the 2-tick effect; both ability fields and the tag must then be
        // gone.
        player.m_8119_();
        assertFalse(ab.f_35935_ || ab.f_35936_ || player.getPersistentData().m_128441_("hasFlightPotion"));
        // A 100-tick effect removed directly, rather than by expiry, must clean up the same way.
        player.m_7292_(new MobEffectInstance(FLIGHT, 100));
        player.m_8119_();
        ab.f_35935_ = true;
        player.m_21195_(FLIGHT);
        assertFalse(ab.f_35935_ || ab.f_35936_ || player.getPersistentData().m_128441_("hasFlightPotion"));
    }

    @Test
    void creativeKeepsFlyingWhenFlightEnds() {
        var ab = player.m_150110_();
        player.m_7292_(new MobEffectInstance(FLIGHT, 2));
        player.m_8119_();
        // With f_35937_ set as well (the creative case in the test name), expiry must leave both
        // flying fields on while still removing the effect and the tag.
        ab.f_35937_ = ab.f_35935_ = true;
        player.m_8119_();
        assertTrue(ab.f_35935_ && ab.f_35936_);
        assertFalse(player.m_21023_(FLIGHT) || player.getPersistentData().m_128441_("hasFlightPotion"));
    }

    @Test
    void milkRemovesAllEffects() {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100));
        player.m_7292_(new MobEffectInstance(ARCHERY, 100));
        // Calls the milk potion's first effect with the player in all three entity slots, that
        // effect's own m_19564_ value and 1.0; afterwards neither the vanilla effect nor ARCHERY
        // may remain.
        MobEffectInstance m = MILK_POTION.m_43488_().get(0);
        m.m_19544_().m_19461_(player, player, player, m.m_19564_(), 1.0);
        assertFalse(player.m_21023_(MobEffects.f_19596_) || player.m_21023_(ARCHERY));
    }

    /**
     * Gives ARCHERY at amplifier archery - 1 when archery > 0, so 1 means amplifier 0. It then
     * posts 10 damage at a fresh mob at (3, 0, 3), with the arrow as the direct source and the
     * player as the causing entity, and returns the amount after the handlers run.
     */
    float shot(Entity arrow, int archery) {
        if (archery > 0) player.m_7292_(new MobEffectInstance(ARCHERY, 100, archery - 1));
        LivingDamageEvent e = new LivingDamageEvent(spawn(EntityType.f_20501_, 3, 0, 3), new DamageSource(DamageTypes.f_268739_, arrow, player), 10);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getAmount();
    }

    @Test
    void archeryRaisesArrowDamage() {
        // With ARCHERY at amplifier 0, 10 damage becomes 12, a 20% increase.
        assertEquals(12f, shot(new Arrow(EntityType.ARROW, level), 1), 1e-4);
    }

    @Test
    void archeryTippedSpectralAndWithoutEffect() {
        Arrow a = new Arrow(EntityType.ARROW, level);
        assertEquals(10f, shot(a, 0), 1e-4);
        // Sets a potion on the arrow's private field by reflection; with that field set and
        // amplifier 1, 10 damage becomes 20.
        ObfuscationReflectionHelper.setPrivateValue(Arrow.class, a, new Potion(new MobEffectInstance(MobEffects.f_19602_, 1, 1)), "f_36855_");
        assertEquals(20f, shot(a, 2), 1e-4);
        player.m_21219_();
        // A spectral arrow with amplifier 0 gets the same 12 as a plain arrow.
        assertEquals(12f, shot(EntityType.SPECTRAL_ARROW.m_20615_(level), 1), 1e-4);
    }

    @Test
    void vampirismHealsAttacker() {
        // Health is set to 10 with VAMPIRISM at amplifier 1; a 10-point player hit on another mob
        // must leave the player at 11.4, a gain of 1.4.
        player.m_21153_(10);
        player.m_7292_(new MobEffectInstance(VAMPIRISM, 100, 1));
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(spawn(EntityType.f_20501_, 3, 0, 3), player.m_269291_().m_269075_(player), 10));
        assertEquals(11.4f, player.m_21223_(), 1e-4);
    }
}
