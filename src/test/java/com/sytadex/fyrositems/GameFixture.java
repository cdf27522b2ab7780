/*
 * Base class for the game tests. A static JUnit hook loads the mod on the client side once per
 * test class. A per-test hook rebuilds the protected fields, so no test sees another's level or
 * players: a new server level, a server player added to it, and a client player on the same level.
 * The Minecraft singleton's fields are then pointed at these objects. Subclasses use spawn and
 * hold to put entities and stacks into that fresh world.
 */
package com.sytadex.fyrositems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once as single player does, then gives each test a fresh world, player and client. */
public abstract class GameFixture {
    protected ServerLevel level;
    protected ServerPlayer player;
    protected LocalPlayer client;
    protected Minecraft mc;

    @BeforeAll
    static void load() {
        StandInLoader.load(Dist.CLIENT);
    }

    @BeforeEach
    void newWorld() {
        level = new ServerLevel();
        player = new ServerPlayer(level, "Steve");
        // Only the server player is added to the level's entities; the client player is built on
        // the same level but never added.
        level.m_7967_(player);
        client = new LocalPlayer(level, "Steve");
        // The singleton outlives a single test, so each field is reassigned here to stop values
        // from the previous test leaking in.
        mc = Minecraft.m_91087_();
        mc.f_91074_ = client;
        mc.f_91073_ = level;
        mc.f_91072_ = new MultiPlayerGameMode();
        mc.f_91077_ = null;
        mc.serverPlayer = player;
        mc.cameraEntity = player;
    }

    /**
     * The entity is placed at the given coordinates before it is added, so it already sits there
     * when it first appears in the level.
     */
    protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6021_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    protected ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // The same stack object is returned, so callers can read its count after an item has been
        // used from that slot.
        player.m_150109_().setItem(player.m_150109_().f_35977_, stack);
        return stack;
    }
}
