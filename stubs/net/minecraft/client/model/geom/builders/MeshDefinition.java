// Stand-in for Minecraft's MeshDefinition: only what this mod calls, with plain behaviour.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition();

    public PartDefinition m_171576_() { return root; }
}
