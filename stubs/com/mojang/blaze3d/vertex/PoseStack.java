// Stand-in for Minecraft's PoseStack: only what this mod calls, with plain behaviour.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
    public int depth;
    public final List<float[]> rotations = new ArrayList<>();

    public void m_85836_() { depth++; }

    public void m_85849_() { depth--; }

    public void m_252781_(float[] rotation) { rotations.add(rotation); }
}
