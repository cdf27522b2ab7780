/*
 * Defines an instantaneous effect that calls m_21219_ on the target before deferring to the
 * superclass. It does this both on the per-tick path m_6742_ and on the instant path m_19461_.
 * MILK_POTION gives it a 1-tick duration, and m_8093_ answers true.
 */
package com.sytadex.fyrositems.potion.effects;

import com.sytadex.fyrositems.potion.generic.ICustomMobEffect;

import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class MilkMobEffect extends InstantenousMobEffect implements ICustomMobEffect {

    private final String name;

    public MilkMobEffect(String name) {
        super(MobEffectCategory.NEUTRAL, 14737632);
        this.name = name;
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        pLivingEntity.m_21219_();
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public void m_19461_(@Nullable Entity pSource, @Nullable Entity pIndirectSource, LivingEntity pLivingEntity, int pAmplifier, double pHealth) {
        // Kept in step with m_6742_ so both entry points act on the target the same way.
        pLivingEntity.m_21219_();
        super.m_19461_(pSource, pIndirectSource, pLivingEntity, pAmplifier, pHealth);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }

}
