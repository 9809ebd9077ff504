// Stand-in for NeoForge's GatherDataEvent (host class): fired once on the mod bus for the data run.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;

    public GatherDataEvent(DataGenerator generator) { this.generator = generator; }

    public DataGenerator getGenerator() { return generator; }

    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }

    // The game's own registries: an empty registry set, whose lookups resolve any minecraft: key
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(new RegistrySetBuilder().build()); }

    /**
     * Always true here; NeoForge reads this from the data run's arguments.
     */
    public boolean includeServer() { return true; }
}
