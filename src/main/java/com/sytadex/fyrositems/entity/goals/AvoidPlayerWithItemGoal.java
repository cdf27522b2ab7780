/*
 * Makes a PathfinderMob flee from players whose m_21205_ stack holds fearedItem, using
 * AvoidEntityGoal with the given distance and speeds. The Item is compared by ==, so a stack of
 * that item counts whatever its size or data.
 */
package com.sytadex.fyrositems.entity.goals;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class AvoidPlayerWithItemGoal<T extends PathfinderMob> extends AvoidEntityGoal<Player> {
    public AvoidPlayerWithItemGoal(T mob, float maxDist, double walkSpeed, double sprintSpeed, Item fearedItem){
        super(mob, Player.class, entity -> entity.m_21205_().m_41720_() == fearedItem, maxDist, walkSpeed, sprintSpeed, (entity) -> entity instanceof Player && entity.m_6084_());
    }
}
