// Stand-in for Minecraft's BoneMealItem: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) { super(properties); }

    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockPos side = pos.m_121945_(context.m_43719_());
        if (applyBonemeal(context.m_43722_(), level, pos, context.m_43723_())) {
            if (!level.f_46443_) level.m_46796_(1505, pos, 0);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        if (level.m_8055_(pos).m_60783_(level, pos, context.m_43719_()) && m_40631_(context.m_43722_(), level, side, context.m_43719_())) {
            if (!level.f_46443_) level.m_46796_(1505, side, 0);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        int hook = ForgeEventFactory.onApplyBonemeal(player, level, pos, state, stack);
        if (hook != 0) return hook > 0;
        if (!(state.m_60734_() instanceof BonemealableBlock block) || !block.m_7370_(level, pos, state, level.f_46443_)) return false;
        if (level instanceof ServerLevel server) {
            if (block.m_214167_(level, level.f_46441_, pos, state)) block.m_214148_(server, level.f_46441_, pos, state);
            stack.m_41774_(1);
        }
        return true;
    }

    /**
     * Here one water block at pos simply becomes one fixed block, while Minecraft's version needs
     * a full water source and scatters plants randomly around it over many tries.
     */
    public static boolean m_40631_(ItemStack stack, Level level, BlockPos pos, Direction face) {
        if (level.m_8055_(pos).m_60734_() != Blocks.f_49990_) return false;
        if (!level.f_46443_) {
            level.m_46597_(pos, Blocks.f_50037_.m_49966_());
            stack.m_41774_(1);
        }
        return true;
    }
}
