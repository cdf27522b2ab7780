// Stand-in for Minecraft's DamageSource: only what this mod calls, with plain behaviour.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    public final ResourceKey<DamageType> type;
    private final Entity directEntity, causingEntity;

    public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }

    public Entity m_7640_() { return directEntity; }

    public Entity m_7639_() { return causingEntity; }

    /**
     * Prints the key's location, whereas Minecraft prints the damage type's message id.
     */
    public String toString() { return "DamageSource(" + type.location() + ")"; }
}
