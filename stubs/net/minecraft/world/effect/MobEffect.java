// Stand-in for Minecraft's MobEffect: only what this mod calls, with plain behaviour.
package net.minecraft.world.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {}

    public void m_6742_(LivingEntity entity, int amplifier) {}

    public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) { m_6742_(entity, amplifier); }

    public boolean m_6584_(int duration, int amplifier) { return false; }

    public boolean m_8093_() { return false; }
}
