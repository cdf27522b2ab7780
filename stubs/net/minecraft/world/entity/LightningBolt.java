// Stand-in for Minecraft's LightningBolt: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class LightningBolt extends Entity {
    private int life;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    /**
     * The bolt strikes on its first server tick and is gone on the next, and it places no fire,
     * unlike the game's bolt, which lingers for several ticks and can light blocks.
     */
    public void m_8119_() {
        super.m_8119_();
        if (life++ > 0) {
            m_146870_();
            return;
        }
        if (m_9236_().f_46443_) return;
        AABB box = new AABB(m_20185_() - 3, m_20186_() - 3, m_20189_() - 3, m_20185_() + 3, m_20186_() + 9, m_20189_() + 3);
        for (Entity e : m_9236_().m_6443_(Entity.class, box, e -> e != this && e.m_6084_())) {
            if (MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(e, this))) continue;
            e.m_20254_(8);
            e.m_6469_(new DamageSource(DamageTypes.key("lightning_bolt"), this, null), 5.0F);
        }
    }
}
