/*
 * Tests for items and named sticks that act through Forge events and network packets: the cursed
 * coin, fake emerald, dog treat, syringe and legendary apple. Packets sent through PacketManager
 * are recorded in sent, which is cleared before each test so sentTypes shows only that test's
 * traffic, in send order. Helpers post events, build a two-item drop list, spawn an owned wolf and
 * put a renamed stick in a player's hand.
 */
package com.sytadex.fyrositems;

import static com.sytadex.fyrositems.item.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.ai.gossip.GossipType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sytadex.fyrositems.network.PacketManager;
import com.sytadex.fyrositems.network.packet.*;
import com.sytadex.fyrositems.potion.ModEffects;
import com.sytadex.fyrositems.util.ModSoundEvents;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.*;

class EventItemsTest extends GameFixture {
    List<Object> sent = PacketManager.INSTANCE.sent;

    @BeforeEach
    void clear() { sent.clear(); }

    /**
     * True when a handler cancelled the event.
     */
    boolean post(Event e) { return MinecraftForge.EVENT_BUS.post(e); }

    List<Class<?>> sentTypes() { return sent.stream().<Class<?>>map(Object::getClass).toList(); }

    List<ItemEntity> drops(Entity dead) {
        // Starts with two item entities so handlers can grow the list; the same list is returned
        // to show the result.
        List<ItemEntity> d = new ArrayList<>(List.of(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42398_)), new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42616_))));
        post(new LivingDropsEvent((LivingEntity) dead, player.m_269291_().m_269075_(player), d, 0, true));
        return d;
    }

    ItemStack stick(Player p, String name) {
        // Handlers match on the display name given here, with case.
        ItemStack s = new ItemStack(Items.f_42398_).m_41714_(Component.m_237113_(name));
        p.m_21008_(MAIN_HAND, s);
        return s;
    }

    @Test
    void cursedCoinMultipliesDropsAndHurts() {
        player.m_150109_().setItem(9, new ItemStack(CURSED_COIN));
        // i is the drop multiplier, n/2; hurt is the health lost from 20, truncated to an int.
        int n = drops(spawn(EntityType.f_20490_, 0, 0, 2)).size(), i = n / 2, hurt = (int) (20 - player.m_21223_());
        assertTrue(n % 2 == 0 && i >= 2 && i <= 4, "drops " + n);
        // Worked case: i=3 means 6 drops and 7 to 9 damage, that is, from 2*3+1 to 3*3.
        assertTrue(hurt >= 2 * i + 1 && hurt <= 3 * i, "hurt " + hurt + " for i " + i);
    }

    @Test
    void cursedCoinSparesPlayersAndNeedsTheCoin() {
        assertEquals(2, drops(spawn(EntityType.f_20490_, 0, 0, 2)).size());
        player.m_150109_().setItem(9, new ItemStack(CURSED_COIN));
        // A dead Player keeps its two drops, and the coin holder takes no damage.
        assertEquals(2, drops(new Player(level, "Alex")).size());
        assertEquals(20, player.m_21223_());
    }

    @Test
    void fakeEmeraldScamsAndGetsNoticed() {
        ItemStack s = hold(FAKE_EMERALD, 3);
        Villager v = spawn(EntityType.VILLAGER, 0, 0, 2), w = spawn(EntityType.VILLAGER, 2, 0, 0);
        // First scam of a villager with none before: the counter goes to 1, the player gains 25
        // MINOR_POSITIVE gossip, entity event 14 is recorded and one fake emerald is used.
        FAKE_EMERALD.m_6880_(s, player, v, MAIN_HAND);
        assertEquals(1, v.getPersistentData().m_128451_("timesScammed"));
        assertEquals(Map.of(MINOR_POSITIVE, 25), v.m_35517_().values.get(player.m_20148_()));
        assertEquals(List.of((byte) 14), v.events);
        assertEquals(2, s.m_41613_());
        // At 10 earlier scams the villager notices: each attempt adds 25 MINOR_NEGATIVE (25, then
        // 50), records event 13 and leaves the counter at 10.
        w.getPersistentData().m_128405_("timesScammed", 10);
        for (int k = 1; k <= 2; k++) {
            FAKE_EMERALD.m_6880_(s, player, w, MAIN_HAND);
            assertEquals(Map.of(MINOR_NEGATIVE, 25 * k), w.m_35517_().values.get(player.m_20148_()));
        }
        assertEquals(List.of((byte) 13, (byte) 13), w.events);
        assertEquals(10, w.getPersistentData().m_128451_("timesScammed"));
    }

    @Test
    void emeraldTradesWearScamsDownToZero() {
        Villager v = spawn(EntityType.VILLAGER, 0, 0, 2);
        v.getPersistentData().m_128405_("timesScammed", 2);
        // Twenty trades whose first stack is f_42616_ leave the counter at 2.
        for (int k = 0; k < 20; k++) post(new TradeWithVillagerEvent(player, new MerchantOffer(new ItemStack(Items.f_42616_), new ItemStack(Items.f_42398_)), v));
        assertEquals(2, v.getPersistentData().m_128451_("timesScammed"));
        // Trades with the two stacks swapped lower the counter by 0 or 1 each, never below 0, and
        // by the 60th it has reached 0.
        for (int k = 0, was = 2; k < 60; k++) {
            post(new TradeWithVillagerEvent(player, new MerchantOffer(new ItemStack(Items.f_42398_), new ItemStack(Items.f_42616_)), v));
            int now = v.getPersistentData().m_128451_("timesScammed");
            assertTrue(now == was || now == was - 1 && now >= 0, was + " -> " + now);
            was = now;
        }
        assertEquals(0, v.getPersistentData().m_128451_("timesScammed"));
    }

    /**
     * Spawns the wolf two blocks along z with m_21153_(10), then resets the player with
     * m_7678_(0,0,0,0,30), the placement the picking handlers in these tests rely on.
     */
    Wolf wolf(UUID owner) {
        Wolf w = spawn(EntityType.f_20499_, 0, 0, 2);
        w.owner = owner;
        w.m_21153_(10);
        player.m_7678_(0, 0, 0, 0, 30);
        return w;
    }

    @Test
    void dogTreatRoundTrip() {
        Wolf w = wolf(player.m_20148_());
        ItemStack s = hold(DOG_TREAT, 5);
        assertTrue(post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, w)));
        // The interaction must produce these four packets in this order, from picking the wolf
        // through to the swing.
        assertEquals(List.of(CPickEntityPacket.class, SGiveDogTreatPacket.class, CSpawnDogHearts.class, CSwingHandPacket.class), sentTypes());
        // Health 10 to 11, a 60-tick effect, entity event 18, one main-hand swing and one treat
        // spent.
        assertEquals(11, w.m_21223_());
        assertEquals(60, w.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(List.of((byte) 18), w.events);
        assertEquals(List.of(MAIN_HAND), client.swings);
        assertEquals(4, s.m_41613_());
        // A second feed during the cooldown changes nothing.
        post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, w));
        assertEquals(11, w.m_21223_());
        assertEquals(4, s.m_41613_());
        // 19 cooldown steps leave DOG_TREAT still cooling and the 20th clears it, so the cooldown
        // lasts 20 steps.
        for (int t = 1; t < 20; t++) player.m_36335_().m_41518_();
        assertTrue(player.m_36335_().m_41519_(DOG_TREAT));
        player.m_36335_().m_41518_();
        assertFalse(player.m_36335_().m_41519_(DOG_TREAT));
    }

    @Test
    void dogTreatIgnoresOthersWolf() {
        Wolf w = wolf(UUID.randomUUID());
        ItemStack s = hold(DOG_TREAT, 5);
        // For a wolf owned by someone else, nothing is cancelled, no packets go out, and health
        // and treats are untouched.
        assertFalse(post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, w)));
        assertEquals(List.of(), sent);
        assertEquals(10, w.m_21223_());
        assertEquals(5, s.m_41613_());
    }

    @Test
    void syringeDrawsPillagerBlood() {
        spawn(EntityType.PILLAGER, 0, 0, 3);
        hold(SYRINGE, 1);
        SYRINGE.m_7203_(level, player, MAIN_HAND);
        // Picking a pillager three blocks away sends these three packets in order and swaps the
        // syringe for SYRINGE_FULL.
        assertEquals(List.of(CPickEntityWithHandPacket.class, SSuckBloodPacket.class, CPlaySoundPacket.class), sentTypes());
        assertSame(SYRINGE_FULL, player.m_21205_().m_41720_());
        assertEquals(List.of(ModSoundEvents.INJECT), client.sounds);
        assertEquals("fyrositems:inject", client.sounds.get(0).m_11660_().toString());
    }

    @Test
    void bloodAndTreatPacketsNeedTheItemInHandAndReach() {
        Entity near = spawn(EntityType.PILLAGER, 0, 0, 3), far = spawn(EntityType.PILLAGER, 0, 0, 20);
        ItemStack r = hold(RUBY, 5);
        // The server handler checks the hand again: with a ruby held, the blood packet changes
        // nothing.
        PacketManager.sendToServer(new SSuckBloodPacket(near.m_20148_(), MAIN_HAND));
        assertSame(r, player.m_21205_());
        hold(SYRINGE, 1);
        // With the syringe held, a target 20 blocks away is out of reach and the syringe stays
        // empty.
        PacketManager.sendToServer(new SSuckBloodPacket(far.m_20148_(), MAIN_HAND));
        assertSame(SYRINGE, player.m_21205_().m_41720_());
        Wolf w = wolf(player.m_20148_());
        player.m_21008_(MAIN_HAND, r);
        // The treat packet fails with a ruby held, then again once the wolf is moved 20 blocks
        // away.
        PacketManager.sendToServer(new SGiveDogTreatPacket(w.m_20148_()));
        w.m_6021_(0, 0, 20);
        hold(DOG_TREAT, 5);
        PacketManager.sendToServer(new SGiveDogTreatPacket(w.m_20148_()));
        // Wolf health 10, ruby count 5 and treat count 5 show that none of the four packets had
        // any effect.
        assertEquals(List.of(10f, 5, 5), List.of(w.m_21223_(), r.m_41613_(), player.m_21205_().m_41613_()));
    }

    @Test
    void syringeIgnoresTurtle() {
        spawn(EntityType.f_20490_, 0, 0, 2);
        player.m_7678_(0, 0, 0, 0, 40);
        hold(SYRINGE, 1);
        SYRINGE.m_7203_(level, player, MAIN_HAND);
        // The pick and blood packets are still sent, but no sound packet follows and the syringe
        // is not filled.
        assertEquals(List.of(CPickEntityWithHandPacket.class, SSuckBloodPacket.class), sentTypes());
        assertSame(SYRINGE, player.m_21205_().m_41720_());
        assertEquals(List.of(), client.sounds);
    }

    @Test
    void legendaryAppleEaten() {
        // With base f_22276_ at 40 and health 10, eating adds 20 health, for 30.
        player.m_21051_(Attributes.f_22276_).m_22100_(40);
        player.m_21153_(10);
        LEGENDARY_APPLE.m_5922_(hold(LEGENDARY_APPLE, 1), level, player);
        assertEquals(30, player.m_21223_());
        // Each effect lasts 3600 ticks at amplifier 2, except FLIGHT at 1.
        for (MobEffect e : List.of(MobEffects.f_19596_, MobEffects.f_19600_, MobEffects.f_19605_, MobEffects.f_19617_, MobEffects.f_19598_, MobEffects.f_19606_, MobEffects.f_19607_, ModEffects.FLIGHT)) {
            MobEffectInstance m = player.m_21124_(e);
            assertEquals(3600, m.m_19557_());
            assertEquals(e == ModEffects.FLIGHT ? 1 : 2, m.m_19564_());
        }
    }

    @Test
    void legendaryAppleBoostsOwnHorseOnce() {
        AbstractHorse h = spawn(EntityType.HORSE, 0, 0, 2);
        h.owner = player.m_20148_();
        double speed = h.m_21051_(Attributes.f_22279_).m_22115_(), jump = h.m_30626_();
        ItemStack s = hold(LEGENDARY_APPLE, 2);
        // Run twice: the second feed must leave speed, jump and apple count as they were after the
        // first, so a horse is boosted only once.
        for (int k = 0; k < 2; k++) {
            LEGENDARY_APPLE.m_6880_(s, player, h, MAIN_HAND);
            assertEquals(speed * 1.5, h.m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);
            // Speed base is multiplied by 1.5, and jump j becomes j+(1-j)*0.65*exp(-0.1*j); for
            // j=0.7 that is 0.7+0.3*0.65*0.932, about 0.882.
            assertEquals(jump + (1 - jump) * 0.65 * Math.exp(-0.1 * jump), h.m_30626_(), 1e-9);
            assertEquals(1, s.m_41613_());
        }
        AbstractHorse o = spawn(EntityType.HORSE, 2, 0, 0);
        o.owner = UUID.randomUUID();
        // Horses owned by someone else or by no one are left as they were and use no apple.
        LEGENDARY_APPLE.m_6880_(s, player, o, MAIN_HAND);
        o.owner = null;
        LEGENDARY_APPLE.m_6880_(s, player, o, MAIN_HAND);
        assertEquals(speed, o.m_21051_(Attributes.f_22279_).m_22115_());
        assertEquals(1, s.m_41613_());
    }

    @Test
    void legendaryAppleSpeedsCure() {
        ZombieVillager z = spawn(EntityType.ZOMBIE_VILLAGER, 0, 0, 2);
        ItemStack s = hold(LEGENDARY_APPLE, 2);
        // A zombie villager that is not converting is ignored and both apples are kept.
        LEGENDARY_APPLE.m_6880_(s, player, z, MAIN_HAND);
        assertEquals(2, s.m_41613_());
        z.startConverting(3000);
        LEGENDARY_APPLE.m_6880_(s, player, z, MAIN_HAND);
        // After startConverting(3000), the apple cuts f_34365_ by 500 to 2500, reports it in chat
        // and uses one apple.
        assertEquals(2500, z.f_34365_);
        assertEquals(List.of("Time Remaining: 2500"), player.messages.stream().map(Component::getString).toList());
        assertEquals(1, s.m_41613_());
    }

    @Test
    void healthStickZeroesDamage() {
        Turtle t = spawn(EntityType.f_20490_, 0, 0, 2);
        stick(player, "HealthStick");
        // A hit of 4 on the turtle is zeroed while HealthStick is held, and the target's health is
        // sent to the attacker.
        LivingDamageEvent e = new LivingDamageEvent(t, player.m_269291_().m_269075_(player), 4);
        post(e);
        assertEquals(0, e.getAmount());
        assertEquals(List.of("Health: " + t.m_21223_()), player.messages.stream().map(Component::getString).toList());
    }

    @Test
    void pointStickDrawsLine() {
        level.m_46597_(new BlockPos(0, 1, 20), Blocks.f_50069_.m_49966_());
        stick(client, "PointStick");
        // With a block at (0,1,20), a left click in the air emits 100 single particles of one
        // type.
        post(new PlayerInteractEvent.LeftClickEmpty(client));
        assertEquals(100, level.particles.size());
        assertTrue(level.particles.stream().allMatch(p -> p.type() == ParticleTypes.f_175830_ && p.count() == 1));
    }

    @Test
    void brewRecipeStickListsRecipes() {
        // Adds one known recipe so that the last message has a predictable text.
        BrewingRecipeRegistry.addRecipe(new BrewingRecipe(Ingredient.m_43929_(Items.f_42398_), Ingredient.m_43929_(Items.f_42398_), new ItemStack(Items.f_42616_)));
        stick(client, "BrewRecipeStick");
        post(new PlayerInteractEvent.LeftClickEmpty(client));
        assertEquals(List.of(SSendCustMessageToPlayerPacket.class), sentTypes());
        // One message per BrewingRecipe in the registry, delivered through a single packet.
        assertEquals(BrewingRecipeRegistry.getRecipes().stream().filter(r -> r instanceof BrewingRecipe).count(), player.messages.size());
        assertEquals("Ingredient[" + Items.f_42398_ + "] Ingredient[" + Items.f_42398_ + "] " + Items.f_42616_ + "\n", player.messages.get(player.messages.size() - 1).getString());
    }

    @Test
    void sticksNeedNameAndTarget() {
        Turtle t = spawn(EntityType.f_20490_, 0, 0, 2);
        // The lowercase name does not match, so the damage stays 4.
        stick(player, "healthstick");
        LivingDamageEvent e = new LivingDamageEvent(t, player.m_269291_().m_269075_(player), 4);
        post(e);
        assertEquals(4, e.getAmount());
        stick(client, "PointStick");
        // No block is placed in this test, so the point stick draws nothing and no messages
        // arrive.
        post(new PlayerInteractEvent.LeftClickEmpty(client));
        assertEquals(List.of(), level.particles);
        assertEquals(List.of(), player.messages);
    }

    @Test
    void discAndTooltips() {
        RecordItem d = (RecordItem) LETTERS_OF_THE_ALPHABET_DISC;
        assertEquals(6, d.comparatorValue);
        // 2160 ticks is 108 seconds.
        assertEquals(2160, d.lengthInTicks);
        assertEquals("fyrositems:letters_of_the_alphabet", d.sound.get().m_11660_().toString());
        List<Component> l = new ArrayList<>();
        RUBY.m_7373_(new ItemStack(RUBY), level, l, TooltipFlag.f_256752_);
        assertEquals(List.of("Red and shiny", "I wonder what it could be used for..."), l.stream().map(Component::getString).toList());
        assertTrue(l.stream().allMatch(c -> ((MutableComponent) c).formats.equals(List.of(ChatFormatting.DARK_AQUA))));
        // l still holds RUBY's two lines and stays at 2, so ENCHANTED_RUBY adds no tooltip lines.
        ENCHANTED_RUBY.m_7373_(new ItemStack(ENCHANTED_RUBY), level, l, TooltipFlag.f_256752_);
        assertEquals(2, l.size());
    }
}
