package com.evlebex.scorchingnether.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class DataRegistriesTest {

    @Test
    void theDataRunBindsEveryFeatureAndModifier() {
        HolderLookup.Provider registries = StandInLoader.dataRegistries();
        HolderLookup.RegistryLookup<ConfiguredFeature<?, ?>> configured = registries.lookupOrThrow(Registries.CONFIGURED_FEATURE);
        HolderLookup.RegistryLookup<PlacedFeature> placed = registries.lookupOrThrow(Registries.PLACED_FEATURE);
        List<BiomeModifier> modifiers = registries.lookupOrThrow(NeoForgeRegistries.Keys.BIOME_MODIFIERS).listElements().map(Holder::value).toList();
        assertEquals(20, configured.listElements().count());
        assertEquals(20, placed.listElements().count());
        assertEquals(24, modifiers.size());

        // Each placed feature holds the configured feature bound under its key.
        placed.listElements().forEach(feature -> {
            Holder<ConfiguredFeature<?, ?>> target = feature.value().feature();
            assertSame(configured.getOrThrow(target.unwrapKey().orElseThrow()).value(), target.value(), feature.key().toString());
        });
        // A modifier's placed features are this mod's (bound in the run) or the game's own.
        int added = 0;
        for (BiomeModifier modifier : modifiers) {
            Iterable<Holder<PlacedFeature>> features = modifier instanceof BiomeModifiers.AddFeaturesBiomeModifier add ? add.features()
                    : ((BiomeModifiers.RemoveFeaturesBiomeModifier) modifier).features();
            for (Holder<PlacedFeature> feature : features) {
                if (feature.unwrapKey().orElseThrow().location().getNamespace().equals("minecraft")) continue;
                assertSame(placed.getOrThrow(feature.unwrapKey().orElseThrow()).value(), feature.value(), modifier.toString());
                added++;
            }
        }
        assertEquals(21, added);

        // The data run writes one file for each.
        List<String> paths = List.copyOf(StandInLoader.runData().keySet());
        assertEquals(20, paths.stream().filter(path -> path.startsWith("data/scorchingnether/worldgen/configured_feature/")).count());
        assertEquals(20, paths.stream().filter(path -> path.startsWith("data/scorchingnether/worldgen/placed_feature/")).count());
        assertEquals(24, paths.stream().filter(path -> path.startsWith("data/scorchingnether/neoforge/biome_modifier/")).count());
    }
}
