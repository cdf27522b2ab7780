// Stand-in for Minecraft's InstantenousMobEffect: only what this mod calls, with plain behaviour.
package net.minecraft.world.effect;

public class InstantenousMobEffect extends MobEffect {
    public InstantenousMobEffect(MobEffectCategory category, int color) { super(category, color); }

    public boolean m_6584_(int duration, int amplifier) { return duration >= 1; }
}
