// Stand-in for Minecraft's ModelLayers: only what this mod calls, with plain behaviour.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new HashMap<>();
    public static final ModelLayerLocation f_171236_ = humanoid("main");
    public static final ModelLayerLocation f_171238_ = humanoid("inner_armor");
    public static final ModelLayerLocation f_171239_ = humanoid("outer_armor");

    private static ModelLayerLocation humanoid(String layer) {
        ModelLayerLocation location = new ModelLayerLocation(new ResourceLocation("zombie"), layer);
        // Every layer here gets the same seven parts with no cubes, whereas Minecraft's layer
        // definitions give each part its cubes and pose.
        DEFINITIONS.put(location, () -> {
            MeshDefinition mesh = new MeshDefinition();
            for (String part : new String[]{"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"})
                mesh.m_171576_().m_171599_(part, CubeListBuilder.m_171558_(), PartPose.f_171404_);
            return LayerDefinition.m_171565_(mesh, 64, 64);
        });
        return location;
    }
}
