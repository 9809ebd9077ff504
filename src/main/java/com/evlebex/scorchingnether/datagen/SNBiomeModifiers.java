/*
 * Registers twelve NeoForge biome modifiers for data generation, each adding one of the mod's
 * placed features to one vanilla Nether biome. The static keys are built first, when the class
 * loads. bootstrapBiome then pairs each key with an AddFeaturesBiomeModifier that names a single
 * biome, a single placed feature and the decoration step. Both the biome and the placed feature
 * are looked up through the bootstrap context, so every placed-feature key used here must already
 * resolve in that lookup.
 */
package com.evlebex.scorchingnether.datagen;

import com.evlebex.scorchingnether.ScorchingNether;
import com.evlebex.scorchingnether.registry.SNPlacedFeatures;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class SNBiomeModifiers {

    /**
     * Each key is the identity of one generated modifier entry; bootstrapBiome must register every
     * key exactly once, and a key declared here but never registered produces no entry.
     */
    public static final ResourceKey<BiomeModifier> WARPED_WEEPING_VINES = registerBiomeModifier("warped_weeping_vines_biome_modifier");

    public static final ResourceKey<BiomeModifier> TURQUOISE_PENDENT = registerBiomeModifier("turquoise_pendent_biome_modifier");

    public static final ResourceKey<BiomeModifier> WARPED_BRUSH_PLANT_PATCH = registerBiomeModifier("warped_brush_plant_patch_biome_modifier");

    /**
     * These two keys share a prefix but feed different biomes: the first is used for the warped
     * forest modifier and the second for the crimson forest one.
     */
    public static final ResourceKey<BiomeModifier> CRIMSON_BRUSH_PLANT_PATCH = registerBiomeModifier("crimson_brush_plant_patch_biome_modifier");
    public static final ResourceKey<BiomeModifier> CRIMSON_BRUSH_PLANT_PATCH_CRIMSON = registerBiomeModifier("crimson_brush_plant_patch_crimson_biome_modifier");

    public static final ResourceKey<BiomeModifier> THONTUS_THISTLE = registerBiomeModifier("thontus_thistle_biome_modifier");

    public static final ResourceKey<BiomeModifier> SOUL_ETERN = registerBiomeModifier("soul_etern_biome_modifier");

    public static final ResourceKey<BiomeModifier> SPIRIT_DANGLER = registerBiomeModifier("spirit_dangler_biome_modifier");

    public static final ResourceKey<BiomeModifier> SOUL_SAND_SPROUTS = registerBiomeModifier("soul_sand_sprouts_biome_modifier");
    public static final ResourceKey<BiomeModifier> SOULDEW = registerBiomeModifier("souldew_biome_modifier");
    public static final ResourceKey<BiomeModifier> CHAINS = registerBiomeModifier("chains_biome_modifier");
    public static final ResourceKey<BiomeModifier> BONE_SPIKES = registerBiomeModifier("bone_spikes_biome_modifier");


    /**
     * Builds each modifier from a single-entry biome set, a single-entry feature set and the
     * VEGETAL_DECORATION step, then registers it under its key. All twelve registrations follow
     * this shape and differ only in the biome and the placed-feature key.
     */
    public static void bootstrapBiome(BootstrapContext<BiomeModifier> ctx) {
        // getOrThrow on these getters throws when a key has no entry, so any missing biome or
        // placed feature stops the whole bootstrap instead of skipping that one modifier.
        HolderGetter<Biome> biomeRegistry = ctx.lookup(Registries.BIOME);
        HolderGetter<PlacedFeature> placedFeatures = ctx.lookup(Registries.PLACED_FEATURE);

        // The first four registrations target the warped forest, the next two the crimson forest
        // and the last six the soul sand valley.
        ctx.register(WARPED_WEEPING_VINES, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.WARPED_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.WARPED_WEEPING_VINES)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        ctx.register(TURQUOISE_PENDENT, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.WARPED_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.TURQUOISE_PENDENT_VINES)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        ctx.register(WARPED_BRUSH_PLANT_PATCH, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.WARPED_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.WARPED_BRUSH_PLANT_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Despite the crimson name, this modifier places the CRIMSON_BRUSH_PLANT_PATCH_WARPED
        // feature into the warped forest. The plain CRIMSON_BRUSH_PLANT_PATCH feature goes to the
        // crimson forest in the next registration.
        ctx.register(CRIMSON_BRUSH_PLANT_PATCH, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.WARPED_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.CRIMSON_BRUSH_PLANT_PATCH_WARPED)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        ctx.register(CRIMSON_BRUSH_PLANT_PATCH_CRIMSON, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.CRIMSON_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.CRIMSON_BRUSH_PLANT_PATCH)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        ctx.register(THONTUS_THISTLE, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.CRIMSON_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.THONTUS_THISTLE_VINES)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // From here on every modifier targets the soul sand valley. Each one adds its feature
        // independently, so the valley ends up with six added features in the same step.
        ctx.register(SOUL_ETERN, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.SOUL_ETERN_VINES)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        ctx.register(SPIRIT_DANGLER, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.SPIRIT_DANGLERS)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        ctx.register(SOUL_SAND_SPROUTS, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.PATCH_SOUL_SAND_SPROUTS)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        ctx.register(SOULDEW, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.PATCH_SOULDEW)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Chains and bone spikes are added in VEGETAL_DECORATION like the plants, so within that
        // step they run alongside the vegetation features rather than in a separate structure
        // step.
        ctx.register(CHAINS, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.CHAINS)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        ctx.register(BONE_SPIKES, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
                HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.BONE_SPIKES)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));


    }

    /**
     * Pairs the NeoForge biome-modifier registry key with the location returned by
     * ScorchingNether.prefix(name). This is static and takes no instance state, so the field
     * initialisers above can call it at class load.
     */
    private static ResourceKey<BiomeModifier> registerBiomeModifier(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ScorchingNether.prefix(name));
    }
}
