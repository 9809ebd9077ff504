// Stand-in for NeoForge's DatapackBuiltinEntriesProvider (host class): builds the registry set and writes the mods' elements as text.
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
    private final Set<String> modIds;
    private final CompletableFuture<HolderLookup.Provider> registryProvider;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
        this.registryProvider = registries.thenApply(vanilla -> datapackEntriesBuilder.build());
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return registryProvider; }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registryProvider.thenCompose(provider -> CompletableFuture.allOf(datapackEntriesBuilder.getEntryKeys().stream()
                .flatMap(key -> provider.lookupOrThrow(key).listElements()
                        .filter(element -> modIds.contains(element.key().location().getNamespace()))
                        .map(element -> DataProvider.saveStable(cache, String.valueOf(element.value()),
                                output.createRegistryElementsPathProvider(key).json(element.key().location()))))
                .toArray(CompletableFuture[]::new)));
    }

    @Override
    public String getName() { return "Registries"; }
}
