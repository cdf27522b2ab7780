/*
 * Lifts and speeds up the player while the item is selected and none of five state checks is true.
 * m_6883_ first runs the parent's version, then acts only for a Player. Each time it acts, it
 * raises vertical velocity by 0.058, scales any horizontal velocity by 1.058, and resets f_19789_
 * to 0.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ICoilItem;
import com.sytadex.fyrositems.item.items.generic.ISpeedUpCoil;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FusionCoilItem extends ItemGeneric implements ISpeedUpCoil, ICoilItem {
    public FusionCoilItem() {
        super("fusion_coil", "Ultimate traversal power!", false, new Item.Properties()
                .m_41486_()
                .m_41497_(Rarity.EPIC)
                .m_41487_(1));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        if(entity instanceof Player player) {
            if (selected) {
                // Built on every selected call, before the state checks. Example: velocity (0.2,
                // -0.1, 0) becomes (0.2116, -0.042, 0), so x and z gain 5.8% of themselves and y
                // gains a flat 0.058.
                Vec3 driftVec = new Vec3(player.m_20184_().m_7096_() + player.m_20184_().m_7096_() * 0.058,
                        player.m_20184_().m_7098_() + 0.058,
                        player.m_20184_().m_7094_() + player.m_20184_().m_7094_() * 0.058);
                // m_20096_, abilities f_35935_, m_20072_, m_21255_ and m_6047_ must all be false;
                // if any is true, velocity and f_19789_ are left as they are.
                if (!(player.m_20096_()) && !(player.m_150110_().f_35935_)
                        && !(player.m_20072_()) && !(player.m_21255_())
                        && !(player.m_6047_())) {
                    // With both horizontal components exactly 0, only y is raised by 0.058,
                    // through m_20334_ rather than m_20256_.
                    if (player.m_20184_().m_7096_() == 0.0 && player.m_20184_().m_7094_() == 0.0) {
                        player.m_20334_(player.m_20184_().m_7096_(), player.m_20184_().m_7098_() + 0.058, player.m_20184_().m_7094_());
                    }
                    else
                        player.m_20256_(driftVec);
                    // Reset whenever either lift branch ran.
                    player.f_19789_ = 0;
                }
            }
        }
    }
}
