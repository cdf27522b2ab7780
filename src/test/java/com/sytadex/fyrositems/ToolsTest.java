/*
 * Exercises the mod's tools, armor material and soldier mob against the fixture's level, player
 * and client. Each test either calls item methods directly or posts Forge events and client tick
 * starts, then checks block states, inventory slots, damage amounts, entities and sounds. The
 * helpers aim a use at a block's top face, build crop states, fill or empty slots and sum
 * attribute modifiers. breakCrop replays what follows a block break: it waits on the hoe's
 * scheduler, then removes the block and runs the server's queued tasks. Several tests set private
 * client fields by reflection before a tick to see whether the mod's tick handler resets them.
 */
package com.sytadex.fyrositems;

import static com.sytadex.fyrositems.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Multimap;
import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.entity.entities.*;
import com.sytadex.fyrositems.item.ModArmorMaterials;
import com.sytadex.fyrositems.item.items.RubyHoeItem;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import org.junit.jupiter.api.Test;

class ToolsTest extends GameFixture {
    /**
     * Base block position shared by the block tests.
     */
    static final BlockPos P = new BlockPos(0, 64, 0);

    /**
     * Clicks the top face of block p at its centre, (x + 0.5, y + 1, z + 0.5), with the main hand;
     * for P that is (0.5, 65, 0.5).
     */
    InteractionResult use(Item it, BlockPos p) {
        return it.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(p.m_123341_() + .5, p.m_123342_() + 1, p.m_123343_() + .5), Direction.UP, p, false)));
    }

    /**
     * Crop block state for a growth value; the tests use 0, 2 and 7.
     */
    BlockState wheat(int age) { return ((CropBlock) Blocks.f_50092_).m_52289_(age); }

    /**
     * A count of 0 or less puts the shared empty stack in the slot instead of a zero-count stack.
     */
    void put(int slot, Item it, int n) { player.m_150109_().setItem(slot, n > 0 ? new ItemStack(it, n) : ItemStack.f_41583_); }

    void clientTick() { MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START)); }

    /**
     * Adds up every modifier amount for one attribute regardless of its operation, so the expected
     * values below are plain sums.
     */
    double sum(Multimap<Attribute, AttributeModifier> m, Attribute a) { return m.get(a).stream().mapToDouble(x -> x.amount).sum(); }

    void breakCrop() throws Exception {
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, P, level.m_8055_(P), player));
        // Blocks until an empty task submitted to the hoe's scheduler has finished, before the
        // test goes on.
        RubyHoeItem.RubyHoeEvents.scheduler.submit(() -> {}).get();
        // The server then removes the broken block and runs its queued tasks.
        level.m_7471_(P, false);
        // Queued tasks run only after the block is gone, so they see the broken position empty.
        level.m_7654_().runAllTasks();
    }

    @Test
    void rubyHoe() throws Exception {
        level.m_46597_(P, wheat(2));
        ItemStack hoe = hold(RUBY_HOE, 1);
        // Three of an item in slot 5; a successful hoe use on the growing crop must take one (3 to
        // 2).
        put(5, Items.f_42499_, 3);
        assertEquals(InteractionResult.CONSUME, use(RUBY_HOE, P));
        // The crop's growth must end above its starting value of 2.
        assertTrue(level.m_8055_(P).m_61143_(CropBlock.f_52244_) > 2);
        assertEquals(2, player.m_150109_().m_8020_(5).m_41613_());
        assertEquals(1, hoe.m_41773_());
        // Exactly one level event, with id 1505, must be recorded.
        assertEquals(List.of(1505), level.levelEvents);
        // For x = 3 and 4 the hoe turns a block into f_50093_ and wear rises to x - 1 (2, then 3).
        // Slot 5 must hold 2 * (4 - x): still 2 after x = 3, then 0 after it was emptied, so this
        // use takes nothing from it.
        for (int x = 3; x < 5; x++) {
            BlockPos d = P.offset(x, 0, 0);
            level.m_46597_(d, Blocks.f_50493_.m_49966_());
            use(RUBY_HOE, d);
            assertEquals(Blocks.f_50093_, level.m_8055_(d).m_60734_());
            assertEquals(x - 1, hoe.m_41773_());
            assertEquals(2 * (4 - x), player.m_150109_().m_8020_(5).m_41613_());
            put(5, Items.f_42499_, 0);
        }

        // A crop at growth 7 with 4 of an item in slot 7: the break must replant it at growth 0
        // and take one item (4 to 3).
        level.m_46597_(P, wheat(7));
        put(7, Items.f_42404_, 4);
        breakCrop();
        assertEquals(wheat(0), level.m_8055_(P));
        assertEquals(3, player.m_150109_().m_8020_(7).m_41613_());
        put(7, Items.f_42404_, 0);
        // With slot 7 empty, the same break leaves f_50016_ instead of a replanted crop.
        level.m_46597_(P, wheat(7));
        breakCrop();
        assertEquals(Blocks.f_50016_, level.m_8055_(P).m_60734_());

        client.m_150109_().setItem(client.m_150109_().f_35977_, new ItemStack(RUBY_HOE));
        // Puts 4 into the client's private f_91011_; one client tick start with the hoe selected
        // must bring it to 0.
        ObfuscationReflectionHelper.setPrivateValue(Minecraft.class, mc, 4, "f_91011_");
        clientTick();
        assertEquals(0, (int) ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, mc, "f_91011_"));
    }

    @Test
    void diggingClaw() {
        Item c = SHROOMITE_DIGGING_CLAW;
        ItemStack s = hold(c, 1);
        BlockState stone = Blocks.f_50069_.m_49966_(), dirt = Blocks.f_50493_.m_49966_(), crop = wheat(0);
        // Speed 20 on both blocks it is a tool for and 1 on the crop, matching the drop checks on
        // the next line.
        assertEquals(List.of(20f, 20f, 1f), List.of(c.m_8102_(s, stone), c.m_8102_(s, dirt), c.m_8102_(s, crop)));
        assertTrue(c.isCorrectToolForDrops(s, stone) && c.isCorrectToolForDrops(s, dirt) && !c.isCorrectToolForDrops(s, crop));
        assertTrue(c.canPerformAction(s, ToolActions.PICKAXE_DIG) && c.canPerformAction(s, ToolActions.SHOVEL_DIG));
        assertFalse(c.canPerformAction(s, ToolAction.get("axe_dig")));
        assertTrue(c.canApplyAtEnchantingTable(s, Enchantments.f_44985_) && c.canApplyAtEnchantingTable(s, Enchantments.f_44984_));
        assertFalse(c.canApplyAtEnchantingTable(s, Enchantments.f_44977_));
        Multimap<Attribute, AttributeModifier> m = c.getAttributeModifiers(EquipmentSlot.MAINHAND, s);
        // Main-hand modifiers must sum to 7 and -2.4 for these two attributes.
        assertEquals(7, sum(m, Attributes.f_22281_), 1e-6);
        assertEquals(-2.4, sum(m, Attributes.f_22283_), 1e-6);

        client.m_150109_().setItem(client.m_150109_().f_35977_, new ItemStack(c));
        // Saves the static config flag, which the loop changes, and restores it in finally so the
        // change cannot leak into other tests.
        boolean was = Config.useCooldownMod;
        try {
            for (boolean mod : new boolean[]{false, true}) {
                Config.useCooldownMod = mod;
                // Each pass sets the game mode's private f_105195_ to 5 and posts one tick; with
                // useCooldownMod false the handler must zero it, and with true it must stay at 5.
                ObfuscationReflectionHelper.setPrivateValue(MultiPlayerGameMode.class, mc.f_91072_, 5, "f_105195_");
                clientTick();
                assertEquals(mod ? 5 : 0, (int) ObfuscationReflectionHelper.getPrivateValue(MultiPlayerGameMode.class, mc.f_91072_, "f_105195_"));
            }
        } finally {
            Config.useCooldownMod = was;
        }
    }

    @Test
    void chestWand() {
        hold(CHEST_WAND, 1);
        level.m_46597_(P, Blocks.f_50087_.m_49966_());
        SimpleContainer box = (SimpleContainer) ChestBlock.m_51511_((ChestBlock) Blocks.f_50087_, level.m_8055_(P), level, P, true);
        box.setItem(0, new ItemStack(Items.f_42499_, 5));
        box.setItem(4, new ItemStack(Items.f_42404_, 7));
        // Stacks go in chest slots 0, 4 and 26, so the gaps show whether empty slots are skipped.
        box.setItem(26, new ItemStack(Items.f_42430_, 1));
        // The wand must move the stacks in slot order into player slots 1 to 3, behind the wand in
        // slot 0, empty the chest and record one sound per moved stack (3).
        use(CHEST_WAND, P);
        var inv = player.m_150109_();
        assertEquals(List.of(CHEST_WAND, Items.f_42499_, Items.f_42404_, Items.f_42430_), List.of(inv.m_8020_(0).m_41720_(), inv.m_8020_(1).m_41720_(), inv.m_8020_(2).m_41720_(), inv.m_8020_(3).m_41720_()));
        assertEquals(List.of(5, 7), List.of(inv.m_8020_(1).m_41613_(), inv.m_8020_(2).m_41613_()));
        assertTrue(box.items.stream().allMatch(ItemStack::m_41619_));
        assertEquals(Collections.nCopies(3, SoundEvents.f_12019_), client.sounds);

        BlockPos q = P.offset(2, 0, 0);
        level.m_46597_(q, Blocks.f_50069_.m_49966_());
        // On a block that is not a chest, the wand must record no new sound and put nothing in
        // slot 4.
        use(CHEST_WAND, q);
        assertEquals(3, client.sounds.size());
        assertTrue(inv.m_8020_(4).m_41619_());
    }

    @Test
    void masterSword() {
        ItemStack s = hold(MASTER_SWORD, 1);
        Zombie z = spawn(EntityType.f_20501_, 2, 64, 0);
        LivingHurtEvent e = new LivingHurtEvent(z, player.m_269291_().m_269075_(player), 8);
        MinecraftForge.EVENT_BUS.post(e);
        // An 8-point player hit must rise to 10.5 here; after the player's health is set to 15
        // below, the same hit must stay at 8.
        assertEquals(10.5f, e.getAmount());
        player.m_21153_(15);
        e = new LivingHurtEvent(z, player.m_269291_().m_269075_(player), 8);
        MinecraftForge.EVENT_BUS.post(e);
        assertEquals(8f, e.getAmount());

        client.m_150109_().setItem(3, s);
        // m_5812_ must give true before the client's health is set to 10 and false after.
        assertTrue(MASTER_SWORD.m_5812_(s));
        client.m_21153_(10);
        assertFalse(MASTER_SWORD.m_5812_(s));
        List<Component> tip = new ArrayList<>();
        MASTER_SWORD.m_7373_(s, level, tip, TooltipFlag.f_256752_);
        assertEquals("The Legendary Sword", tip.get(tip.size() - 1).getString());
    }

    /**
     * Every lightning entity in the level, in the level's list order.
     */
    List<LightningBolt> bolts() { return level.entities.stream().filter(e -> e instanceof LightningBolt).map(e -> (LightningBolt) e).toList(); }

    @Test
    void mjolnirUse() {
        hold(MJOLNIR, 1);
        // A block at (0, 65, 10) in front of the player, who stands at (0.5, 64, 0.5) with yaw and
        // pitch 0.
        level.m_46597_(new BlockPos(0, 65, 10), Blocks.f_50069_.m_49966_());
        player.m_7678_(.5, 64, .5, 0, 0);
        MJOLNIR.m_7203_(level, player, InteractionHand.MAIN_HAND);
        LightningBolt b = bolts().get(0);
        assertEquals(player.m_20148_(), b.getPersistentData().m_128342_("playerOwner"));
        assertEquals(.5, b.m_20185_(), 1e-6);
        // The bolt is expected at y 65.62 (64 + 1.62) and at z 10, the block's face toward the
        // player.
        assertEquals(65.62, b.m_20186_(), 1e-3);
        assertEquals(10, b.m_20189_(), 1e-6);
        assertEquals(List.of(InteractionHand.MAIN_HAND), client.swings);
        // A second use during the cooldown must not spawn another bolt.
        MJOLNIR.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, bolts().size());
        // The cooldown is 20 ticks: still active after 19 ticks and gone after the 20th.
        for (int i = 0; i < 19; i++) player.m_36335_().m_41518_();
        assertTrue(player.m_36335_().m_41519_(MJOLNIR));
        player.m_36335_().m_41518_();
        assertFalse(player.m_36335_().m_41519_(MJOLNIR));

        // A strike on the bolt's owner must be cancelled, while one on another mob must not.
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(player, b)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(spawn(EntityType.f_20501_, 0, 64, 9), b)));

        // With pitch -90 (looking straight up), the use must spawn no bolt and start no cooldown.
        player.m_7678_(.5, 64, .5, 0, -90);
        MJOLNIR.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, bolts().size());
        assertFalse(player.m_36335_().m_41519_(MJOLNIR));
    }

    MjolnirEntity hammer(double x, double y, double z, double vx, double vy, double vz) {
        // Builds a hammer, calls m_36781_ with 8 and sets its position and velocity. It then adds
        // the hammer to the level and ticks it once, so callers check the state after its first
        // move.
        MjolnirEntity h = new MjolnirEntity(ModEntityTypes.MJOLNIR_ENTITY.get(), player, level, player.m_21205_());
        h.m_36781_(8);
        h.m_20343_(x, y, z);
        h.m_20334_(vx, vy, vz);
        level.m_7967_(h);
        h.m_8119_();
        return h;
    }

    @Test
    void mjolnirThrow() {
        ItemStack s = hold(MJOLNIR, 1);
        // A swing without crouching throws nothing.
        MJOLNIR.onEntitySwing(s, player);
        assertTrue(level.entities.stream().noneMatch(e -> e instanceof MjolnirEntity));
        player.crouching = true;
        MJOLNIR.onEntitySwing(s, player);
        // A crouching swing throws one hammer, whose m_36789_ value must be 8; the cooldown then
        // lasts 40 ticks.
        MjolnirEntity t = (MjolnirEntity) level.entities.stream().filter(e -> e instanceof MjolnirEntity).findFirst().get();
        assertEquals(8, t.m_36789_());
        for (int i = 0; i < 39; i++) player.m_36335_().m_41518_();
        assertTrue(player.m_36335_().m_41519_(MJOLNIR));
        player.m_36335_().m_41518_();
        assertFalse(player.m_36335_().m_41519_(MJOLNIR));

        Zombie z = spawn(EntityType.f_20501_, .5, 64, 45);
        // The mob is one block ahead along z, and one tick at 1.2 per tick reaches it; it must
        // lose 10 of its 20 health while the hammer stays in the level.
        MjolnirEntity h = hammer(.5, 65, 44, 0, 0, 1.2);
        assertEquals(20 - 10, z.m_21223_());
        assertTrue(level.entities.contains(h));

        level.m_46597_(new BlockPos(0, 63, 20), Blocks.f_50069_.m_49966_());
        // A hammer dropped straight down onto the block at y 63 must not move at all over 60
        // further ticks.
        MjolnirEntity g = hammer(.5, 64.5, 20.5, 0, -1, 0);
        Vec3 at = g.m_20182_();
        for (int i = 0; i < 60; i++) g.m_8119_();
        assertEquals(at, g.m_20182_());
        player.crouching = false;
        // With the player standing on it and not crouching, one player tick must leave the hammer
        // in place; after one more hammer tick, the next player tick must remove it.
        player.m_6021_(.5, 64, 20.5);
        player.m_8119_();
        assertTrue(level.entities.contains(g));
        g.m_8119_();
        player.m_8119_();
        assertFalse(level.entities.contains(g));

        level.m_46597_(new BlockPos(0, 64, 30), Blocks.f_50069_.m_49966_());
        // With a block at z 30 ahead and a speed of 2, z must stay at 28.5 through both ticks
        // while y drops below 64.5.
        MjolnirEntity w = hammer(.5, 64.5, 28.5, 0, 0, 2);
        assertEquals(28.5, w.m_20189_());
        w.m_8119_();
        assertEquals(28.5, w.m_20189_());
        assertTrue(w.m_20186_() < 64.5);
    }

    @Test
    void values() {
        Multimap<Attribute, AttributeModifier> m = MJOLNIR.m_7167_(EquipmentSlot.MAINHAND);
        assertEquals(22, sum(m, Attributes.f_22281_));
        assertEquals(-3, sum(m, Attributes.f_22283_));
        ItemStack s = new ItemStack(MJOLNIR);
        assertTrue(MJOLNIR.canApplyAtEnchantingTable(s, Enchantments.f_44977_) && MJOLNIR.canApplyAtEnchantingTable(s, Enchantments.f_44986_) && MJOLNIR.canApplyAtEnchantingTable(s, Enchantments.f_44982_));
        assertFalse(MJOLNIR.canApplyAtEnchantingTable(s, Enchantments.f_44984_));
        ModArmorMaterials l = ModArmorMaterials.LEGENDARY;
        List<Integer> dur = new ArrayList<>(), def = new ArrayList<>();
        // Durability and defense are read per armor type, in helmet, chestplate, leggings, boots
        // order.
        for (ArmorItem.Type t : List.of(ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS)) {
            dur.add(l.m_266425_(t));
            def.add(l.m_7366_(t));
        }
        assertEquals(List.of(550, 800, 750, 650), dur);
        assertEquals(List.of(8, 22, 16, 8), def);
        assertEquals(28, l.m_6646_());
        assertEquals(10f, l.m_6651_());
        assertEquals(.5f, l.m_6649_());
        assertTrue(l.m_6230_().test(new ItemStack(ENCHANTIUM)));
        assertFalse(l.m_6230_().test(new ItemStack(Items.f_42499_)));
        assertEquals("fyrositems:legendary", l.m_6082_());
    }

    float hit(DamageSource src) {
        // Posts 5 damage at a fresh mob at (2, 64, 0) and returns the amount left after the
        // handlers run.
        LivingDamageEvent e = new LivingDamageEvent(spawn(EntityType.f_20501_, 2, 64, 0), src, 5);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getAmount();
    }

    @Test
    void hulkHands() {
        hold(HULK_HANDS, 1);
        // A direct player attack while holding the hands gives 0, a source of type f_268739_ keeps
        // 5, and so does a player attack once another item is held.
        assertEquals(0, hit(player.m_269291_().m_269075_(player)));
        assertEquals(5, hit(new DamageSource(DamageTypes.f_268739_, player, player)));
        hold(Items.f_42430_, 1);
        assertEquals(5, hit(player.m_269291_().m_269075_(player)));
    }

    @Test
    void incubationTotem() {
        hold(INCUBATION_TOTEM, 1);
        level.m_46597_(P, Blocks.f_50578_.m_49966_().m_61124_(TurtleEggBlock.f_57754_, 3));
        // Each of the first two uses must raise f_57753_ by one, to 1 and then 2.
        for (int h = 1; h <= 2; h++) {
            use(INCUBATION_TOTEM, P);
            assertEquals(h, level.m_8055_(P).m_61143_(TurtleEggBlock.f_57753_));
        }
        // After m_8615_(18000) a third use must leave the egg block in place; after m_8615_(21600)
        // the next use must remove it.
        level.m_8615_(18000);
        use(INCUBATION_TOTEM, P);
        assertEquals(Blocks.f_50578_, level.m_8055_(P).m_60734_());
        level.m_8615_(21600);
        use(INCUBATION_TOTEM, P);
        assertTrue(level.m_8055_(P).m_60795_());
        List<Turtle> t = level.entities.stream().filter(e -> e instanceof Turtle).map(e -> (Turtle) e).toList();
        assertEquals(3, t.size());
        // Three eggs give 3 mobs, each young, standing at P and with P as home.
        assertTrue(t.stream().allMatch(x -> x.m_6162_() && P.equals(x.home) && x.m_20183_().equals(P)));
    }

    String goals(GoalSelector g) {
        // Writes each goal entry as its priority plus its class's simple name, adding the target
        // class for nearest-target goals, so both order and contents compare as one string.
        return g.goals.stream().map(e -> e.priority() + e.goal().getClass().getSimpleName()
                + (e.goal() instanceof NearestAttackableTargetGoal<?> n ? n.targetType.getSimpleName() : "")).toList().toString();
    }

    @Test
    void ancientSoldier() throws Exception {
        AncientSoldierEntity a = spawn(ModEntityTypes.ANCIENT_SOLDIER.get(), 0, 64, 0);
        assertEquals(Items.f_42430_, a.m_21205_().m_41720_());
        assertEquals(Items.f_42740_, a.m_21206_().m_41720_());
        assertEquals(10, (int) ObfuscationReflectionHelper.getPrivateValue(Mob.class, a, "f_21364_"));
        assertEquals(MobType.f_21641_, a.m_6336_());
        assertEquals("[1MeleeAttackGoal, 2RandomStrollGoal, 4RandomLookAroundGoal]", goals(a.f_21345_));
        assertEquals("[3HurtByTargetGoal, 5NearestAttackableTargetGoalPlayer, 6NearestAttackableTargetGoalAbstractPiglin, 7NearestAttackableTargetGoalWolf]", goals(a.f_21346_));
        // Each of these ten damage types, with no entity, must be refused, leaving health at 50; a
        // player attack is then accepted and takes 5.
        for (ResourceKey<DamageType> k : List.of(DamageTypes.f_268585_, DamageTypes.f_268722_, DamageTypes.f_268565_, DamageTypes.f_268526_, DamageTypes.f_268482_,
                DamageTypes.f_268493_, DamageTypes.f_268641_, DamageTypes.f_268546_, DamageTypes.f_268468_, DamageTypes.f_268631_))
            assertFalse(a.m_6469_(new DamageSource(k, null, null), 5));
        assertEquals(50, a.m_21223_());
        assertTrue(a.m_6469_(player.m_269291_().m_269075_(player), 5));
        assertEquals(45, a.m_21223_());
        a.m_8032_();
        // m_7355_ is looked up as a declared method and made accessible so the test can call it
        // directly.
        Method step = AncientSoldierEntity.class.getDeclaredMethod("m_7355_", BlockPos.class, BlockState.class);
        step.setAccessible(true);
        step.invoke(a, P, Blocks.f_50069_.m_49966_());
        a.m_6469_(player.m_269291_().m_269075_(player), 100);
        // The ambient call, the step call and a 100-point hit on 45 health must record exactly
        // these four sounds, in this order.
        assertEquals(List.of(SoundEvents.f_12561_, SoundEvents.f_12559_, SoundEvents.f_12562_, SoundEvents.f_12560_), a.sounds);
    }
}
