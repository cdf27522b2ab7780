/*
 * Lets a wolf beg when a player holds the mod's dog treat, on top of whatever vanilla BegGoal
 * already accepts. The injected check runs first and can only force true; if no hand qualifies,
 * the vanilla logic decides.
 */
package com.sytadex.fyrositems.mixin;

import com.sytadex.fyrositems.item.ModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.BegGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BegGoal.class)
public abstract class MixinBegGoal {
    @Final @Shadow private Wolf f_25056_;


    @Inject(method = "playerHoldingInteresting", at = @At("HEAD"), cancellable = true)
    private void injectPlayerHoldingInteresting(Player player, CallbackInfoReturnable<Boolean> cir){
        for(InteractionHand interactionhand : InteractionHand.values()) {
            ItemStack itemstack = player.m_21120_(interactionhand);
            // Both hands are tried, so a treat in either one counts. The wolf checks m_21824_ and
            // m_21830_(player) do not depend on the hand.
            if (f_25056_.m_21824_() && f_25056_.m_21830_(player) && itemstack.m_150930_(ModItems.DOG_TREAT)) {
                cir.setReturnValue(true);
                return;
            }
        }
    }
}
