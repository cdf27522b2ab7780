// Stand-in for Minecraft's TagsProvider: only what this mod calls, with plain behaviour.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String folder;
    private final Function<T, ResourceLocation> keys;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, String folder, Function<T, ResourceLocation> keys, CompletableFuture<HolderLookup.Provider> lookup) {
        this.output = output;
        this.folder = folder;
        this.keys = keys;
        this.lookup = lookup;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location, t -> new TagAppender<>(keys));
    }

    /**
     * Blocks on the lookup and saves every tag at once, while Minecraft's run takes a CachedOutput
     * and returns a future; nothing checks here that listed values exist, where Minecraft throws
     * on missing references.
     */
    @Override
    public void run() {
        builders.clear();
        m_6577_(lookup.join());
        builders.forEach((id, tag) -> {
            JsonObject json = new JsonObject();
            json.add("values", tag.values);
            DataProvider.save(json, output.json(false, id, folder));
        });
    }

    public static class TagAppender<T> {
        private final JsonArray values = new JsonArray();
        private final Function<T, ResourceLocation> keys;

        TagAppender(Function<T, ResourceLocation> keys) { this.keys = keys; }

        public TagAppender<T> m_255245_(T value) {
            values.add(String.valueOf(keys.apply(value)));
            return this;
        }
    }

    public interface TagLookup<T> {
        static <T> TagLookup<T> m_274566_() { return new TagLookup<>() {}; }
    }
}
