/*
 * A Potion that keeps the effect instances passed to its constructor and pairs them with the name
 * that getName returns for ICustomPotion.
 */
package com.sytadex.fyrositems.potion.generic;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;

public class PotionGeneric extends Potion implements ICustomPotion {
    public PotionGeneric(String name, MobEffectInstance... mobEffectInstances) {
        super(mobEffectInstances);
        this.name = name;
    }

    private final String name;

    @Override
    public String getName() {
        return name;
    }
}
