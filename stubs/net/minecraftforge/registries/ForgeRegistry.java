// Stand-in for Forge's ForgeRegistry: only what this mod calls, with plain behaviour.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    /**
     * Accepts entries at any time and replaces an existing id; Forge freezes registries after
     * loading.
     */
    public synchronized void register(ResourceLocation id, V value) {
        V old = values.put(id, value);
        if (old != null) keys.remove(old);
        keys.put(value, id);
    }

    public synchronized V getValue(ResourceLocation id) { return values.get(id); }

    public synchronized ResourceLocation getKey(V value) { return keys.get(value); }

    public synchronized Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(values.keySet())); }
}
