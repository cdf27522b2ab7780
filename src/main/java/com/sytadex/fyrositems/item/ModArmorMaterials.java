/*
 * Defines the armor material used by the legendary armor pieces in ModItems. It carries per-piece
 * values, an enchantment value, an equip sound, toughness, knockback resistance and a repair
 * ingredient. One per-type value is a shared base table multiplied by each constant's
 * durabilityMultiplier. Protection instead comes from the constant's own per-type map. The repair
 * ingredient is kept as a LazyLoadedValue around a supplier, so ModItems.ENCHANTIUM is not read
 * while the enum constants themselves are being constructed.
 */
package com.sytadex.fyrositems.item;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Arguments follow constructor order: name, durability multiplier 50, protection per piece,
     * enchantment value 28, sound, toughness 10, knockback resistance 0.5 and repair-ingredient
     * supplier.
     */
    LEGENDARY(
            "legendary",
            50,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armor) -> {
                armor.put(ArmorItem.Type.BOOTS, 8);
                armor.put(ArmorItem.Type.LEGGINGS, 16);
                armor.put(ArmorItem.Type.CHESTPLATE, 22);
                armor.put(ArmorItem.Type.HELMET, 8);
            }),
            28,
            SoundEvents.f_11676_,
            10f,
            0.5f,
            () -> Ingredient.m_43929_(ModItems.ENCHANTIUM));

    public static final StringRepresentable.EnumCodec<ArmorMaterials> CODEC = StringRepresentable.m_216439_(ArmorMaterials::values);

    /**
     * Shared base values per piece, multiplied by each constant's durabilityMultiplier in
     * m_266425_.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armor) -> {
        armor.put(ArmorItem.Type.BOOTS, 13);
        armor.put(ArmorItem.Type.LEGGINGS, 15);
        armor.put(ArmorItem.Type.CHESTPLATE, 16);
        armor.put(ArmorItem.Type.HELMET, 11);
    });

    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    private ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionFunctionForType = protectionFunctionForType;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    public int m_266425_(ArmorItem.Type pType) {
        // For LEGENDARY, a chestplate gives 16 * 50 = 800, and boots give 13 * 50 = 650.
        return HEALTH_FUNCTION_FOR_TYPE.get(pType) * this.durabilityMultiplier;
    }

    public int m_7366_(ArmorItem.Type pType) {
        // Reads this constant's own map directly, for example 22 for a LEGENDARY chestplate.
        return this.protectionFunctionForType.get(pType);
    }

    public int m_6646_() {
        return this.enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return this.sound;
    }

    public Ingredient m_6230_() {
        // Resolves through the LazyLoadedValue built in the constructor, so the supplier is only
        // invoked from here.
        return this.repairIngredient.m_13971_();
    }

    public String m_6082_() {
        // Prefixes the mod namespace, so LEGENDARY yields fyrositems:legendary.
        return "fyrositems:" + this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }

    public String getSerializedName() {
        // Returns the same namespaced string as m_6082_.
        return this.m_6082_();
    }
}
