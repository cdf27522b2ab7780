// Stand-in for Forge's BlockStateProvider: only what this mod calls, with plain behaviour.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final ModelProvider<ItemModelBuilder> itemModels;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();

    /**
     * The helper is only passed on to the inner providers, which ignore it.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        this.output = output;
        blockModels = new ModelProvider<>(output, modid, "block", BlockModelBuilder::new, helper) {
            protected void registerModels() {}
        };
        itemModels = new ItemModelProvider(output, modid, helper) {
            protected void registerModels() {}
        };
    }

    protected abstract void registerStatesAndModels();

    public ModelFile cubeAll(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return blockModels.withExistingParent(key.m_135815_(), new ResourceLocation("block/cube_all"))
                .texture("all", new ResourceLocation(key.getNamespace(), "block/" + key.m_135815_()));
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        JsonObject variant = new JsonObject(), variants = new JsonObject(), state = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        variants.add("", variant);
        state.add("variants", variants);
        states.put(key, state);
        itemModels.getBuilder(key.m_135815_()).parent(model);
    }

    @Override
    public void run() {
        states.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        blockModels.write();
        itemModels.write();
        states.forEach((id, state) -> DataProvider.save(state, output.json(true, id, "blockstates")));
    }
}
