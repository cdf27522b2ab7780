// Stand-in for Minecraft's ClampedItemPropertyFunction: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface ClampedItemPropertyFunction {
    float unclampedCall(ItemStack stack, Level level, LivingEntity entity, int seed);

    default float call(ItemStack stack, Level level, LivingEntity entity, int seed) {
        return Math.max(0F, Math.min(1F, unclampedCall(stack, level, entity, seed)));
    }
}
