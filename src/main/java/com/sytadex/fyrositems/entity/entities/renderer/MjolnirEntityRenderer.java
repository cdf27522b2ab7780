/*
 * Draws MjolnirEntity with a MjolnirEntityModel baked once from its LAYER_LOCATION, turned to
 * match the entity's orientation. Each frame pushes the pose and applies two rotations. It then
 * takes a vertex consumer for the texture, with the foil flag from isFoil, and renders the model.
 * Finally it pops the pose and lets the superclass render.
 */
package com.sytadex.fyrositems.entity.entities.renderer;

import com.sytadex.fyrositems.entity.entities.MjolnirEntity;
import com.sytadex.fyrositems.entity.entities.model.MjolnirEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class MjolnirEntityRenderer extends EntityRenderer<MjolnirEntity> {
    public static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("fyrositems", "textures/entity/mjolnir_entity.png");
    private final MjolnirEntityModel model;

    public MjolnirEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new MjolnirEntityModel(context.m_174023_(MjolnirEntityModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(MjolnirEntity mjolnirEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        // Matched by the pop just before the superclass call, so these rotations stay out of what
        // super draws.
        poseStack.m_85836_();
        // The first angle is m_14179_ of partialTicks, f_19859_ and m_146908_, minus 90. The
        // second, on the next line, uses f_19860_ and m_146909_, plus 90.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, mjolnirEntity.f_19859_, mjolnirEntity.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, mjolnirEntity.f_19860_, mjolnirEntity.m_146909_()) + 90.0F));
        // The render type comes from this.m_5478_, so the texture chosen below is the one drawn.
        VertexConsumer vertexconsumer = ItemRenderer.m_115222_(multiBufferSource, this.model.m_103119_(this.m_5478_(mjolnirEntity)), false, mjolnirEntity.isFoil());
        // The four 1.0F arguments are fixed, so nothing about the entity changes them between
        // frames.
        this.model.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(mjolnirEntity, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(MjolnirEntity pEntity){
        // Returns the public TEXTURE_LOCATION for every entity.
        return TEXTURE_LOCATION;
    }
}
