// Stand-in for Minecraft's VertexConsumer: only what this mod calls, with plain behaviour.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
