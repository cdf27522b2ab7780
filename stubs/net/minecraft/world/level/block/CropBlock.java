// Stand-in for Minecraft's CropBlock: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class CropBlock extends Block implements BonemealableBlock {
    public static final Property<Integer> f_52244_ = Property.ofInts("age", 0, 7);
    private final Supplier<ItemLike> seed;

    /**
     * The seed item comes from a constructor supplier here, whereas Minecraft's crop constructor
     * takes only properties and gets the seed from an overridable method.
     */
    public CropBlock(Properties properties, Supplier<ItemLike> seed) {
        super(properties);
        this.seed = seed;
        m_49959_(new BlockState(this, Map.of(f_52244_, 0)));
    }

    public BlockState m_52289_(int age) { return m_49966_().m_61124_(f_52244_, age); }

    public ItemStack m_7397_(Level level, BlockPos pos, BlockState state) { return new ItemStack(seed.get()); }

    public boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean clientSide) { return state.m_61143_(f_52244_) < 7; }

    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, m_52289_(Math.min(7, state.m_61143_(f_52244_) + 2 + random.m_188503_(4))), 2);
    }
}
