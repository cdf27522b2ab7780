// Stand-in for Minecraft's CampfireBlock: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class CampfireBlock extends Block {
    public static final Property<Boolean> f_51227_ = Property.ofBoolean("lit");

    public CampfireBlock(Properties properties) {
        super(properties);
        m_49959_(new BlockState(this, Map.of(f_51227_, true)));
    }

    public static boolean m_51319_(BlockState state) { return state.m_60734_() instanceof CampfireBlock && state.m_61143_(f_51227_); }

    /**
     * Empty here, whereas Minecraft's dowse emits a block-change game event.
     */
    public static void m_152749_(Entity entity, LevelAccessor level, BlockPos pos, BlockState state) {}
}
