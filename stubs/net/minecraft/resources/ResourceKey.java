// Stand-in for Minecraft's ResourceKey: only what this mod calls, with plain behaviour.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * As a record, its toString differs from Minecraft's ResourceKey format.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location(), location);
    }

    public ResourceLocation m_135782_() { return location; }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(new ResourceLocation("root"), location);
    }
}
