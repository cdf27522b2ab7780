// Stand-in for Forge's BonemealEvent: only what this mod calls, with plain behaviour.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class BonemealEvent extends PlayerEvent {
    public BonemealEvent(Player player) { super(player); }
}
