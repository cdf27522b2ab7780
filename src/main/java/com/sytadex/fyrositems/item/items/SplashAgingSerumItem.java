/*
 * Throwable serum item: using it builds a projectile from a factory, hands it the held stack,
 * launches it from the player and adds it to the level, then spends one item from the stack.
 * Subclasses reuse the whole throw by passing their own name, description and projectile factory.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.entity.entities.SplashAgingSerumEntity;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import java.util.function.BiFunction;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a splash potion; the projectile carries the thrown stack's item.
 */
public class SplashAgingSerumItem extends ItemGeneric {
    /**
     * Called with the thrower and the level; the use method aims and spawns whatever it returns.
     */
    private final BiFunction<LivingEntity, Level, ThrowableItemProjectile> projectile;

    public SplashAgingSerumItem() {
        this("splash_aging_serum", "Ages the babies it splashes", SplashAgingSerumEntity::new);
    }

    protected SplashAgingSerumItem(String name, String description, BiFunction<LivingEntity, Level, ThrowableItemProjectile> projectile) {
        super(name, 16, description, false);
        this.projectile = projectile;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The projectile is built and spawned only when m_5776_ is false; the stack change below
        // runs either way.
        if (!world.m_5776_()) {
            ThrowableItemProjectile serum = projectile.apply(player, world);
            // Set before the stack shrinks below, while the stack still counts the thrown item.
            serum.m_37446_(stack);
            serum.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.5F, 1.0F);
            world.m_7967_(serum);
        }
        // Skipped when player.m_150110_().f_35937_ is true, which leaves the count unchanged.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }
}
