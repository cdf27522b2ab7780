// Stand-in for Minecraft's LightTexture: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer;

public class LightTexture {
}
