// Stand-in for Forge's ModelProvider: only what this mod calls, with plain behaviour.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final String folder;
    private final Function<ResourceLocation, T> factory;
    final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper helper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        String id = path.contains(":") ? path : modid + ":" + path;
        if (!id.contains("/")) id = id.replace(":", ":" + folder + "/");
        return generatedModels.computeIfAbsent(new ResourceLocation(id), factory);
    }

    /**
     * The parent is wrapped without any existence check, unlike Forge, which throws when its
     * ExistingFileHelper does not know the parent model.
     */
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile(parent)); }

    @Override
    public void run() {
        generatedModels.clear();
        registerModels();
        write();
    }

    void write() { generatedModels.forEach((id, model) -> DataProvider.save(model.toJson(), output.json(true, id, "models"))); }
}
