// Stand-in for Minecraft's Axolotl: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Axolotl extends AgeableMob {
    public Axolotl(EntityType<? extends Axolotl> type, Level level) { super(type, level); }

    public void m_149177_() {}
}
