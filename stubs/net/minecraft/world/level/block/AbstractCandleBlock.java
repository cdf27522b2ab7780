// Stand-in for Minecraft's AbstractCandleBlock: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class AbstractCandleBlock extends Block {
    public static final Property<Boolean> f_151895_ = Property.ofBoolean("lit");

    protected AbstractCandleBlock(Properties properties) {
        super(properties);
        m_49959_(new BlockState(this, Map.of(f_151895_, false)));
    }

    public static boolean m_151933_(BlockState state) { return state.m_60734_() instanceof AbstractCandleBlock && state.m_61143_(f_151895_); }

    /**
     * Only unlights the candle; Minecraft also plays the extinguish sound and spawns smoke.
     */
    public static void m_151899_(Player player, BlockState state, LevelAccessor level, BlockPos pos) { level.m_7731_(pos, state.m_61124_(f_151895_, false), 11); }
}
