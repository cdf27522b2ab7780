// Stand-in for Minecraft's ChestBlock: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlock extends Block {
    public ChestBlock(Properties properties) { super(properties); }

    /**
     * Always a single 27-slot chest; double chests and ignoreBlocked play no part.
     */
    public static Container m_51511_(ChestBlock block, BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
        if (level.m_8055_(pos).m_60734_() != block) return null;
        return level.containers.computeIfAbsent(pos, p -> new SimpleContainer(27));
    }
}
