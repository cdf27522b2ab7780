/*
 * A DropExperienceBlock that also keeps its registry path for BlockRegistrar; the IntProvider
 * passed in goes straight to the parent as the block's experience amount.
 */
package com.sytadex.fyrositems.block.generic;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ExpBlockGeneric extends DropExperienceBlock implements ICustomBlock {
    private final String name;

    public ExpBlockGeneric(String name, BlockBehaviour.Properties properties, IntProvider exp) {
        super(properties, exp);
        this.name = name;
    }

    @Override
    public String getRegName() {
        return name;
    }
}
