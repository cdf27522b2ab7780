/*
 * Adds 0.058 to the player's vertical velocity each time m_6883_ runs with the item selected,
 * unless m_20096_, abilities f_35935_ or m_21255_ is true. Horizontal velocity passes through
 * unchanged, and f_19789_ is reset to 0 whenever the lift applies.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ICoilItem;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class GravityCoilItem extends ItemGeneric implements ICoilItem {
    public GravityCoilItem() {
        super("gravity_coil", "Pfft screw gravity!", false, new Item.Properties()
                .m_41486_()
                .m_41497_(Rarity.EPIC)
                .m_41487_(1));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        if(entity instanceof Player player) {
            if (selected) {
                // Three checks here against five in FusionCoilItem, so m_20072_ and m_6047_ do not
                // stop this lift.
                if (!(player.m_20096_()) && !(player.m_150110_().f_35935_) && !(player.m_21255_())) {
                    // Example: vertical velocity -0.3 becomes -0.242, and each further call adds
                    // another 0.058.
                    player.m_20334_(player.m_20184_().m_7096_(), player.m_20184_().m_7098_() + 0.058, player.m_20184_().m_7094_());
                    player.f_19789_ = 0;
                }
            }
        }
    }
}
