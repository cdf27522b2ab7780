// Stand-in for Minecraft's MultiPlayerGameMode: only what this mod calls, with plain behaviour.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    private int f_105195_;
}
