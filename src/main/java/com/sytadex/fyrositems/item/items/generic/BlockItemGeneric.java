/*
 * Pairs a BlockItem with a name string exposed through ICustomItem.getName; everything else comes
 * unchanged from BlockItem.
 */
package com.sytadex.fyrositems.item.items.generic;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BlockItemGeneric extends BlockItem implements ICustomItem
{
    private final String name;
    public BlockItemGeneric(String name, Block block, Item.Properties properties) {
        super(block, properties);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
