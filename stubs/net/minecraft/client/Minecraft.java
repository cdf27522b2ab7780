// Stand-in for Minecraft's Minecraft (the client): only what this mod calls, with plain behaviour.
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Level f_91073_;
    public MultiPlayerGameMode f_91072_;
    public HitResult f_91077_;
    private int f_91011_;
    public ServerPlayer serverPlayer;
    public Entity cameraEntity;
    private final ProfilerFiller profiler = new ProfilerFiller();

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Falls back to the local player when no camera entity is set, unlike Minecraft, which returns
     * the field as is.
     */
    public Entity m_91288_() { return cameraEntity != null ? cameraEntity : f_91074_; }

    public ProfilerFiller m_91307_() { return profiler; }
}
