// Stand-in for Minecraft's HoeItem: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class HoeItem extends TieredItem {
    /**
     * Attack damage and speed are ignored here, so the hoe gets no attack modifiers, unlike
     * Minecraft's.
     */
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(tier, properties); }

    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Block block = level.m_8055_(pos).m_60734_();
        if (context.m_43719_() == Direction.DOWN || !level.m_8055_(pos.m_121945_(Direction.UP)).m_60795_()
                || block != Blocks.f_50440_ && block != Blocks.f_50493_) return InteractionResult.PASS;
        if (!level.f_46443_) {
            level.m_46597_(pos, Blocks.f_50093_.m_49966_());
            Player player = context.m_43723_();
            if (player != null) context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
