// Stand-in for Minecraft's DropExperienceBlock: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(Properties properties, IntProvider xpRange) { super(properties); }
}
