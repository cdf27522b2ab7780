// Stand-in for Forge's RegistryObject: only what this mod calls, with plain behaviour.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<T> lookup;

    public RegistryObject(ResourceLocation id, Supplier<T> lookup) {
        this.id = id;
        this.lookup = lookup;
    }

    public T get() { return lookup.get(); }

    public ResourceLocation getId() { return id; }
}
