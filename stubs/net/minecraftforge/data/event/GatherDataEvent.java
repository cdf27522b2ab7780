// Stand-in for Forge's GatherDataEvent: only what this mod calls, with plain behaviour.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper helper;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final boolean client, server;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper helper, CompletableFuture<HolderLookup.Provider> lookup, boolean client, boolean server) {
        this.generator = generator;
        this.helper = helper;
        this.lookup = lookup;
        this.client = client;
        this.server = server;
    }

    public DataGenerator getGenerator() { return generator; }

    public ExistingFileHelper getExistingFileHelper() { return helper; }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookup; }

    public boolean includeClient() { return client; }

    public boolean includeServer() { return server; }
}
