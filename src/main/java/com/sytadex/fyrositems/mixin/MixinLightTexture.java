/*
 * Targets LightTexture at priority -101 but adds no members or injections.
 */
package com.sytadex.fyrositems.mixin;

import net.minecraft.client.renderer.LightTexture;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = LightTexture.class, priority = -101)
public class MixinLightTexture {
}
