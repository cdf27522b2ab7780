// Stand-in for Minecraft's HumanoidMobRenderer: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends EntityRenderer<T> {
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /**
     * The model and shadow radius are ignored here, while Minecraft stores both for rendering.
     */
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
}
