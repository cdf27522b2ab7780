package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.entity.entities.SplashZombieSerumEntity;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SplashZombieSerumItem extends ItemGeneric {
    public SplashZombieSerumItem() {
        super("splash_zombie_serum", 16,
                "Turns the villagers it splashes into zombies",
                false);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!world.m_5776_()) {
            SplashZombieSerumEntity serum = new SplashZombieSerumEntity(player, world);
            serum.m_37446_(stack);
            serum.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.5F, 1.0F);
            world.m_7967_(serum);
        }
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }
}
