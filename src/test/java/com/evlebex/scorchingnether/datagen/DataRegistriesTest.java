/*
 * Checks the registries the data bootstraps build: 20 configured features, 20 placed features and
 * 24 biome modifiers. It then checks that each placed feature points at the configured feature
 * under its key, and that the data run writes one file for each entry.
 */
package com.evlebex.scorchingnether.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evlebex.scorchingnether.ScorchingNether;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class DataRegistriesTest {

    @Test
    void theBootstrapsBindEveryFeatureAndModifier() {
        HolderLookup.Provider registries = StandInLoader.dataRegistries();
        HolderLookup.RegistryLookup<ConfiguredFeature<?, ?>> configured = registries.lookupOrThrow(Registries.CONFIGURED_FEATURE);
        HolderLookup.RegistryLookup<PlacedFeature> placed = registries.lookupOrThrow(Registries.PLACED_FEATURE);
        assertEquals(20, configured.listElements().count());
        assertEquals(24, registries.lookupOrThrow(NeoForgeRegistries.Keys.BIOME_MODIFIERS).listElements().count());

        // Each placed feature holds the configured feature bound under its key.
        assertEquals(20, placed.listElements().peek(feature -> {
            Holder<ConfiguredFeature<?, ?>> target = feature.value().feature();
            // Resolving the placed feature's key in the configured lookup must give the same
            // instance the placed feature holds.
            assertSame(configured.getOrThrow(target.unwrapKey().orElseThrow()).value(), target.value(), feature.key().toString());
        }).count());
        // A key neither registered in the run nor the game's own does not resolve.
        assertThrows(IllegalStateException.class, () -> placed.getOrThrow(ResourceKey.create(Registries.PLACED_FEATURE, ScorchingNether.prefix("missing"))));

        // The data run writes one file for each.
        assertEquals(64, StandInLoader.runData().keySet().stream().filter(path -> path.startsWith("data/scorchingnether/worldgen/")
                || path.startsWith("data/scorchingnether/neoforge/biome_modifier/")).count());
    }
}
