/*
 * Builds and draws the mesh for the thrown hammer entity. createLayer describes the geometry, the
 * baked ModelPart for LAYER_LOCATION is then handed to the constructor, and rendering draws that
 * root with the caller's light, overlay and color.
 */
package com.sytadex.fyrositems.entity.entities.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Model of the thrown MjolnirEntity. The shape is a placeholder: one cube named "head".
 */
public class MjolnirEntityModel extends Model {
    /**
     * The renderer test expects this exact id and layer name, and expects it to be registered
     * among the model layer definitions.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("fyrositems", "mjolnir_entity"), "main");
    private final ModelPart root;

    public MjolnirEntityModel(ModelPart root) {
        // The render-type factory is applied to the texture the renderer supplies; the renderer
        // test expects m_110446_ of its TEXTURE_LOCATION.
        super(RenderType::m_110446_);
        this.root = root;
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // An 8x8x8 cube from -4 to 4 on each axis, centred on the part's origin, with its texture
        // read from offset 0,0.
        mesh.m_171576_().m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
        // The box unwrap of that cube spans 2*(8+8)=32 by 8+8=16 pixels, so a 32x16 texture holds
        // it exactly.
        return LayerDefinition.m_171565_(mesh, 32, 16);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
