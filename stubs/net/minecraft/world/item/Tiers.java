// Stand-in for Minecraft's Tiers: only what this mod calls, with plain behaviour.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    /**
     * Only gold exists here; Minecraft also has wood, stone, iron, diamond and netherite.
     */
    GOLD(0, 32, 12.0F, 0.0F, 22);

    private final int level, uses, enchantmentValue;
    private final float speed, damage;

    Tiers(int level, int uses, float speed, float damage, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    public int m_6609_() { return uses; }

    public float m_6624_() { return speed; }

    public float m_6631_() { return damage; }

    public int m_6604_() { return level; }

    public int m_6601_() { return enchantmentValue; }

    public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42417_); }
}
