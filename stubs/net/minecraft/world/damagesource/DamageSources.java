// Stand-in for Minecraft's DamageSources: only what this mod calls, with plain behaviour.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) { return new DamageSource(DamageTypes.f_268464_, player, player); }

    public DamageSource m_269418_(Entity trident, Entity owner) { return new DamageSource(DamageTypes.key("trident"), trident, owner); }
}
