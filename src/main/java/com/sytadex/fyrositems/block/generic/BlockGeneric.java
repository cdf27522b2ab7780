/*
 * A plain Block that keeps the registry path given at construction and returns it unchanged from
 * getRegName, so BlockRegistrar can register it under the mod id.
 */
package com.sytadex.fyrositems.block.generic;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockGeneric extends Block implements ICustomBlock {
    private final String name;

    public BlockGeneric(String name, BlockBehaviour.Properties properties) {
        super(properties);
        this.name = name;
    }
    @Override
    public String getRegName() {
        return name;
    }
}
