// Stand-in for Minecraft's TurtleEggBlock: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class TurtleEggBlock extends Block {
    public static final Property<Integer> f_57753_ = Property.ofInts("hatch", 0, 2);
    public static final Property<Integer> f_57754_ = Property.ofInts("eggs", 1, 4);

    public TurtleEggBlock(Properties properties) {
        super(properties);
        m_49959_(new BlockState(this, Map.of(f_57753_, 0, f_57754_, 1)));
    }
}
