/*
 * Renders AncientSoldierEntity with AncientSoldierModel, a single texture under the fyrositems
 * namespace and a HumanoidArmorLayer. The constructors chain: the context-only one passes three
 * fixed ModelLayers locations. The layer-location one bakes one AncientSoldierModel per layer with
 * m_174023_ and sets a 0.5F shadow radius. The model-taking one uses the first model for the body
 * and hands the other two to the armor layer.
 */
package com.sytadex.fyrositems.entity.entities.renderer;

import com.sytadex.fyrositems.entity.entities.AncientSoldierEntity;
import com.sytadex.fyrositems.entity.entities.model.AncientSoldierModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class AncientSoldierRenderer extends HumanoidMobRenderer<AncientSoldierEntity, AncientSoldierModel> {
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("fyrositems",
            "textures/entity/ancient_soldier.png");

    public AncientSoldierRenderer(EntityRendererProvider.Context context, AncientSoldierModel pModel, AncientSoldierModel armor1, AncientSoldierModel armor2, float shadowRadius) {
        super(context, pModel, shadowRadius);
        // armor1 and armor2 go to the layer in that order, together with context.m_266367_().
        // Swapping them swaps which armor model each receives.
        this.m_115326_(new HumanoidArmorLayer(this, armor1, armor2, context.m_266367_()));
    }

    public AncientSoldierRenderer(EntityRendererProvider.Context context) {
        this(context, ModelLayers.f_171236_, ModelLayers.f_171238_, ModelLayers.f_171239_);
    }

    public AncientSoldierRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer1, ModelLayerLocation layer2, ModelLayerLocation layer3) {
        this(context,
                new AncientSoldierModel(context.m_174023_(layer1)),
                new AncientSoldierModel(context.m_174023_(layer2)),
                new AncientSoldierModel(context.m_174023_(layer3)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(AncientSoldierEntity ancientSoldier) {
        // Every soldier gets the same texture; nothing is read from the entity.
        return TEXTURE_LOCATION;
    }
}
