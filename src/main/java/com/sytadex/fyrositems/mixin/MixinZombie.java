package com.sytadex.fyrositems.mixin;

import com.sytadex.fyrositems.entity.goals.AvoidPlayerWithItemGoal;
import com.sytadex.fyrositems.item.ModItems;

import net.minecraft.world.entity.monster.Zombie;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Added at HEAD, so this goal is registered before the vanilla ones, and ci is never cancelled.
 * Same arguments as the skeleton goal except 8.0F in place of 15.0F.
 */
@Mixin(Zombie.class)
public class MixinZombie {
    //the way this works is inject to it, then, without cancelling so as to not affect everything else in the vanilla goals, simply add an item to check for in the goal
    //if the player has the item, the mob flees.  Pretty straightforward.

    @Inject(method = "registerGoals", at = @At("HEAD"), cancellable = true)
    private void makeZombiesFlee(CallbackInfo ci){
        ((Zombie)(Object) this).f_21345_.m_25352_(1, new AvoidPlayerWithItemGoal<Zombie>((Zombie)(Object) this, 8.0F, 1.0D, 1.4D, ModItems.AMULET_OF_WARDING));
    }
}
