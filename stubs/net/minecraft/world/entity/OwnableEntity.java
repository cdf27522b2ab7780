// Stand-in for Minecraft's OwnableEntity: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

import java.util.UUID;

public interface OwnableEntity {
    UUID m_21805_();
}
