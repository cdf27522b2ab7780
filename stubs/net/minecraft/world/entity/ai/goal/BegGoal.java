// Stand-in for Minecraft's BegGoal: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Wolf;

public class BegGoal extends Goal {
    private final Wolf f_25056_;

    public BegGoal(Wolf wolf, float lookDistance) { f_25056_ = wolf; }
}
