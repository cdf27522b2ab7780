// Stand-in for Minecraft's EntityRendererProvider: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final ModelManager modelManager = new ModelManager();

        public ModelPart m_174023_(ModelLayerLocation layer) {
            // An unknown layer gives a NullPointerException here, while Minecraft throws
            // IllegalArgumentException.
            return ModelLayers.DEFINITIONS.get(layer).get().m_171564_();
        }

        public ModelManager m_266367_() { return modelManager; }
    }
}
