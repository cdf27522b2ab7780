// Stand-in for Minecraft's CubeListBuilder: only what this mod calls, with plain behaviour.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    public CubeListBuilder m_171514_(int u, int v) { return this; }

    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) { return this; }
}
