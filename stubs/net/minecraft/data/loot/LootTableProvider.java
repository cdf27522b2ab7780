// Stand-in for Minecraft's LootTableProvider: only what this mod calls, with plain behaviour.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /**
     * The required tables are ignored here, while Minecraft fails the run when any of them is not
     * generated.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    @Override
    public void run() {
        for (SubProviderEntry entry : subProviders)
            entry.provider().get().generate((id, builder) -> {
                JsonObject json = new JsonObject();
                json.addProperty("type", entry.paramSet().name());
                json.add("pools", builder.pools());
                DataProvider.save(json, output.json(false, id, "loot_tables"));
            });
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
