// Stand-in for Forge's BonemealEvent: only what this mod calls, with plain behaviour.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BonemealEvent extends PlayerEvent {
    public BonemealEvent(Player player, Level level, BlockPos pos, BlockState block, ItemStack stack) { super(player); }
}
