// Stand-in for NeoForge's DatapackBuiltinEntriesProvider (host class): builds the registries, writes their elements as text.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final CompletableFuture<HolderLookup.Provider> registryProvider;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        // Builds only the mod's entries, while the real provider patches them onto the game's
        // registries.
        this.registryProvider = registries.thenApply(vanilla -> datapackEntriesBuilder.build());
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return registryProvider; }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registryProvider.thenAccept(provider -> datapackEntriesBuilder.getEntryKeys().forEach(key -> {
            PackOutput.PathProvider path = output.createPathProvider(key.location().toString().replace("minecraft:", "").replace(':', '/'));
            // Writes each element's toString as the text, where the real provider encodes JSON
            // with the registry's codec.
            provider.lookupOrThrow(key).listElements().forEach(element -> cache.writeIfNeeded(path.json(element.key().location()), String.valueOf(element.value())));
        }));
    }
}
