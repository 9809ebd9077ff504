/*
 * Builds the loot table provider for data generation, with block loot tables as its only
 * sub-provider, and offers knownSet to pick out the registry entries in this mod's namespace.
 */
package com.evlebex.scorchingnether.datagen;

import com.evlebex.scorchingnether.ScorchingNether;
import com.evlebex.scorchingnether.datagen.loot.SNBlockLootTables;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class SNLootTableProvider {

    public static LootTableProvider create(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pRegistries) {
        // Set.of() names no extra required tables. The single entry creates SNBlockLootTables with
        // the lookup and uses the BLOCK context parameters.
        return new LootTableProvider(pOutput, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(SNBlockLootTables::new, LootContextParamSets.BLOCK)), pRegistries);
    }

    /**
     * The entries of the given registry that this mod registered, i.e. those in its namespace.
     */
    public static <T> Set<T> knownSet(Registry<T> pRegistry) {
        // Each entry's key is looked up to read its namespace. Collectors.toSet does not keep
        // registry order.
        return pRegistry.stream()
                .filter(entry -> ScorchingNether.MOD_ID.equals(pRegistry.getKey(entry).getNamespace()))
                .collect(Collectors.toSet());
    }
}
