// Stand-in for Forge's ForgeEventFactory: only what this mod calls, with plain behaviour.
package net.minecraftforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;

public class ForgeEventFactory {
    public static int onApplyBonemeal(Player player, Level level, BlockPos pos, BlockState state, ItemStack stack) {
        // Never gives 1 here, unlike Forge, which returns 1 when the event result is allowed.
        return MinecraftForge.EVENT_BUS.post(new BonemealEvent(player)) ? -1 : 0;
    }
}
