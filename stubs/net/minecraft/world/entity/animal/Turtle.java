// Stand-in for Minecraft's Turtle: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Turtle extends AgeableMob {
    public BlockPos home;

    public Turtle(EntityType<? extends Turtle> type, Level level) { super(type, level); }

    public void m_30219_(BlockPos pos) { home = pos; }
}
