// Stand-in for Minecraft's Axis: only what this mod calls, with plain behaviour.
package com.mojang.math;

public interface Axis {
    Axis f_252436_ = d -> new float[]{0, 1, 0, d};
    Axis f_252403_ = d -> new float[]{0, 0, 1, d};

    float[] m_252977_(float degrees);
}
