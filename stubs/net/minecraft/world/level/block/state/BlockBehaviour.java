// Stand-in for Minecraft's BlockBehaviour: only what this mod calls, with plain behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public float destroyTime;
        public boolean hasCollision = true;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor color) { return this; }

        /**
         * Explosion resistance is dropped here; Minecraft stores it alongside destroy time.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties m_60999_() { return this; }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }
    }
}
