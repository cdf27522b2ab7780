// Stand-in for Minecraft's PartPose: only what this mod calls, with plain behaviour.
package net.minecraft.client.model.geom;

public class PartPose {
    public static final PartPose f_171404_ = new PartPose();
}
