/*
 * Same throw as SplashAgingSerumItem, but with its own name and description and a
 * SplashZombieSerumEntity projectile.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.entity.entities.SplashZombieSerumEntity;

public class SplashZombieSerumItem extends SplashAgingSerumItem {
    public SplashZombieSerumItem() {
        super("splash_zombie_serum", "Turns the villagers it splashes into zombies", SplashZombieSerumEntity::new);
    }
}
