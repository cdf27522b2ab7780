/*
 * At the head of registerGoals on AbstractSkeleton, passes an AvoidPlayerWithItemGoal tied to the
 * amulet of warding, with arguments 15.0F, 1.0D and 1.4D, to f_21345_.m_25352_ at priority 1. The
 * callback is never cancelled, so the vanilla goal setup still runs afterwards.
 */
package com.sytadex.fyrositems.mixin;

import com.sytadex.fyrositems.entity.goals.AvoidPlayerWithItemGoal;
import com.sytadex.fyrositems.item.ModItems;

import net.minecraft.world.entity.monster.AbstractSkeleton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractSkeleton.class)
public class MixinSkeleton {
    //mostly same as zombie
    @Inject(method = "registerGoals", at = @At("HEAD"), cancellable = true)
    private void shooSkeletonsAway(CallbackInfo ci){
        ((AbstractSkeleton)(Object) this).f_21345_.m_25352_(1, new AvoidPlayerWithItemGoal<>((AbstractSkeleton)(Object) this, 15.0F, 1.0D, 1.4D, ModItems.AMULET_OF_WARDING));
    }
}
