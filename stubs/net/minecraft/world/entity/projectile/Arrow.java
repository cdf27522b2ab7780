// Stand-in for Minecraft's Arrow: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    private Potion f_36855_ = Potions.f_43598_;

    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
}
