/*
 * Names a set of placed features for nether generation and, during data generation, binds each
 * name to a configured feature from SNConfiguredFeatures plus a chain of placement modifiers that
 * decide how many positions per chunk are tried and where. The static ResourceKey fields are
 * created when the class loads, through the two registerPlacedFeature helpers, so other code can
 * refer to them without any registry being available. bootstrapPlacedFeatures first resolves every
 * configured-feature holder, then registers one PlacedFeature per key. Modifiers run in the order
 * given, each turning each incoming position into zero or more new ones.
 */
package com.evlebex.scorchingnether.registry;

import com.evlebex.scorchingnether.ScorchingNether;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountOnEveryLayerPlacement;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class SNPlacedFeatures {
    public static void bootstrap() {
    }
    /**
     * Each key is only a name; it gets content only when bootstrapPlacedFeatures registers it, and
     * every key declared here is registered there exactly once.
     */
    public static final ResourceKey<PlacedFeature> WARPED_WEEPING_VINES = registerPlacedFeature("warped_weeping_vines");
    public static final ResourceKey<PlacedFeature> TURQUOISE_PENDENT_VINES = registerPlacedFeature("turquoise_pendent_vines");
    public static final ResourceKey<PlacedFeature> WARPED_BRUSH_PLANT_PATCH = registerPlacedFeature("warped_brush_plant_patch");
    public static final ResourceKey<PlacedFeature> CRIMSON_BRUSH_PLANT_PATCH_WARPED = registerPlacedFeature("crimson_brush_plant_patch_warped");
    public static final ResourceKey<PlacedFeature> CRIMSON_BRUSH_PLANT_PATCH = registerPlacedFeature("crimson_brush_plant_patch");
    public static final ResourceKey<PlacedFeature> THONTUS_THISTLE_VINES = registerPlacedFeature("thontus_thistle_vines");
    public static final ResourceKey<PlacedFeature> SOUL_ETERN_VINES = registerPlacedFeature("soul_etern_vines");
    public static final ResourceKey<PlacedFeature> SPIRIT_DANGLERS = registerPlacedFeature("spirit_danglers");
    public static final ResourceKey<PlacedFeature> PATCH_SOUL_SAND_SPROUTS = registerPlacedFeature("patch_soul_sand_sprouts");
    public static final ResourceKey<PlacedFeature> PATCH_SOULDEW = registerPlacedFeature("patch_souldew");
    public static final ResourceKey<PlacedFeature> CHAINS = registerPlacedFeature("chains");
    public static final ResourceKey<PlacedFeature> BONE_SPIKES = registerPlacedFeature("bone_spikes");

    /**
     * Second group, used for the basalt, ash and blackstone terrain, built the same way as the
     * plant group above.
     */
    public static final ResourceKey<PlacedFeature> BASALT_SPELEOTHEM = registerPlacedFeature("basalt_speleothem");
    public static final ResourceKey<PlacedFeature> MODIFIED_SMALL_BASALT_COLUMNS = registerPlacedFeature("modified_small_basalt_columns");
    public static final ResourceKey<PlacedFeature> MODIFIED_LARGE_BASALT_COLUMNS = registerPlacedFeature("modified_large_basalt_columns");
    public static final ResourceKey<PlacedFeature> MODIFIED_DELTA = registerPlacedFeature("modified_delta");
    public static final ResourceKey<PlacedFeature> LAVA_DISK = registerPlacedFeature("lava_disk");
    public static final ResourceKey<PlacedFeature> NETHERRACK_PILLAR = registerPlacedFeature("netherrack_pillar");
    public static final ResourceKey<PlacedFeature> BLACKSTONE_FORMATION = registerPlacedFeature("blackstone_formation");
    public static final ResourceKey<PlacedFeature> PATCH_BLOODSHROOMS = registerPlacedFeature("patch_bloodshrooms");

    /**
     * Called with the data-generation context for the placed-feature registry. Every key must be
     * registered here once, because registering a key twice in the same context fails.
     */
    public static void bootstrapPlacedFeatures(BootstrapContext<PlacedFeature> pContext) {
        // getOrThrow below throws when a key is absent, so the matching SNConfiguredFeatures
        // entries must already be available in this same run.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = pContext.lookup(Registries.CONFIGURED_FEATURE);

        Holder<ConfiguredFeature<?, ?>> warpedWeepingVinesConfiguredFeature = configuredFeatures.getOrThrow(SNConfiguredFeatures.WARPED_WEEPING_VINES);
        Holder<ConfiguredFeature<?, ?>> turquoisePendentVinesConfiguredFeature = configuredFeatures.getOrThrow(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES);
        Holder<ConfiguredFeature<?, ?>> warpedBrushPlantPatch = configuredFeatures.getOrThrow(SNConfiguredFeatures.WARPED_BRUSH_PLANT_PATCH);
        Holder<ConfiguredFeature<?, ?>> crimsonBrushPlantPatchWarped = configuredFeatures.getOrThrow(SNConfiguredFeatures.CRIMSON_BRUSH_PLANT_PATCH_WARPED);
        Holder<ConfiguredFeature<?, ?>> crimsonBrushPlantPatch = configuredFeatures.getOrThrow(SNConfiguredFeatures.CRIMSON_BRUSH_PLANT_PATCH);
        Holder<ConfiguredFeature<?, ?>> thontusThistleVines = configuredFeatures.getOrThrow(SNConfiguredFeatures.THONTUS_THISTLE_VINES);
        Holder<ConfiguredFeature<?, ?>> soulEternVines = configuredFeatures.getOrThrow(SNConfiguredFeatures.SOUL_ETERN_VINES);
        Holder<ConfiguredFeature<?, ?>> spiritDanglers = configuredFeatures.getOrThrow(SNConfiguredFeatures.SPIRIT_DANGLERS);
        Holder<ConfiguredFeature<?, ?>> soulSandSprouts = configuredFeatures.getOrThrow(SNConfiguredFeatures.PATCH_SOUL_SAND_SPROUTS);
        Holder<ConfiguredFeature<?, ?>> souldew = configuredFeatures.getOrThrow(SNConfiguredFeatures.PATCH_SOULDEW);
        Holder<ConfiguredFeature<?, ?>> chains = configuredFeatures.getOrThrow(SNConfiguredFeatures.CHAINS);
        Holder<ConfiguredFeature<?, ?>> boneSpikes = configuredFeatures.getOrThrow(SNConfiguredFeatures.BONE_SPIKES);

        Holder<ConfiguredFeature<?, ?>> basaltSpeleothem = configuredFeatures.getOrThrow(SNConfiguredFeatures.BASALT_SPELEOTHEM);
        Holder<ConfiguredFeature<?, ?>> basaltSmall = configuredFeatures.getOrThrow(SNConfiguredFeatures.MODIFIED_SMALL_BASALT_COLUMNS);
        Holder<ConfiguredFeature<?, ?>> basaltLarge = configuredFeatures.getOrThrow(SNConfiguredFeatures.MODIFIED_LARGE_BASALT_COLUMNS);
        Holder<ConfiguredFeature<?, ?>> modifiedDelta = configuredFeatures.getOrThrow(SNConfiguredFeatures.MODIFIED_DELTA);
        Holder<ConfiguredFeature<?, ?>> lavaDisk = configuredFeatures.getOrThrow(SNConfiguredFeatures.LAVA_DISK);
        Holder<ConfiguredFeature<?, ?>> netherrackPillar = configuredFeatures.getOrThrow(SNConfiguredFeatures.NETHERRACK_PILLAR);
        Holder<ConfiguredFeature<?, ?>> blackstoneFormation = configuredFeatures.getOrThrow(SNConfiguredFeatures.BLACKSTONE_FORMATION);
        Holder<ConfiguredFeature<?, ?>> patchBloodshrooms = configuredFeatures.getOrThrow(SNConfiguredFeatures.PATCH_BLOODSHROOMS);


        // CountPlacement.of(256) turns the chunk origin into 256 copies. InSquarePlacement.spread
        // adds a random 0 to 15 to x and z, FULL_RANGE picks a uniform y from the world's bottom
        // to its top, and BiomeFilter drops any position whose biome does not list this placed
        // feature. So up to 256 attempts per chunk reach the configured feature.
        PlacementUtils.register(pContext, WARPED_WEEPING_VINES, warpedWeepingVinesConfiguredFeature, CountPlacement.of(256),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        PlacementUtils.register(pContext, TURQUOISE_PENDENT_VINES, turquoisePendentVinesConfiguredFeature, CountPlacement.of(200),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        // RarityFilter.onAverageOnceEvery(1) passes with chance 1 in 1, so it never drops a
        // position. countExtra(1, 0.5F, 1) yields 1 copy plus 1 more half the time: 1 or 2 patches
        // per chunk, 1.5 on average.
        PlacementUtils.register(pContext, WARPED_BRUSH_PLANT_PATCH, warpedBrushPlantPatch, List.of(RarityFilter.onAverageOnceEvery(1),
                PlacementUtils.countExtra(1, 0.5F, 1), InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome()));
        PlacementUtils.register(pContext, CRIMSON_BRUSH_PLANT_PATCH_WARPED, crimsonBrushPlantPatchWarped, List.of(RarityFilter.onAverageOnceEvery(1),
                PlacementUtils.countExtra(1, 0.5F, 1), InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome()));
        PlacementUtils.register(pContext, CRIMSON_BRUSH_PLANT_PATCH, crimsonBrushPlantPatch, List.of(RarityFilter.onAverageOnceEvery(1),
                PlacementUtils.countExtra(1, 0.5F, 1), InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome()));
        // Same chain as the vines above, with 200 attempts per chunk here and fewer for the
        // soul-themed features that follow.
        PlacementUtils.register(pContext, THONTUS_THISTLE_VINES, thontusThistleVines, CountPlacement.of(200),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        PlacementUtils.register(pContext, SOUL_ETERN_VINES, soulEternVines, CountPlacement.of(180),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        PlacementUtils.register(pContext, SPIRIT_DANGLERS, spiritDanglers, CountPlacement.of(150),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        // CountOnEveryLayerPlacement.of(3) picks its own random x and z and finds the y of each
        // floor layer in the column, giving 3 positions per layer. That is why no spread or height
        // modifier comes before the biome filter.
        PlacementUtils.register(pContext, PATCH_SOUL_SAND_SPROUTS, soulSandSprouts, CountOnEveryLayerPlacement.of(3),
                BiomeFilter.biome());
        PlacementUtils.register(pContext, PATCH_SOULDEW, souldew, CountOnEveryLayerPlacement.of(2),
                PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        PlacementUtils.register(pContext, CHAINS, chains, CountPlacement.of(150),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        PlacementUtils.register(pContext, BONE_SPIKES, boneSpikes, CountOnEveryLayerPlacement.of(2),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE);

        // Basalt speleothems get 80 attempts per chunk, spread over the full height like the vine
        // features.
        PlacementUtils.register(pContext, BASALT_SPELEOTHEM, basaltSpeleothem, CountPlacement.of(80),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        // Small columns get 4 positions per floor layer and large columns 2, each kept only where
        // the biome lists the feature.
        PlacementUtils.register(pContext, MODIFIED_SMALL_BASALT_COLUMNS, basaltSmall, CountOnEveryLayerPlacement.of(4),
                BiomeFilter.biome());
        PlacementUtils.register(pContext, MODIFIED_LARGE_BASALT_COLUMNS, basaltLarge, CountOnEveryLayerPlacement.of(2),
                BiomeFilter.biome());
        // Deltas are the densest layer feature here: 40 positions per floor layer, before the
        // biome filter.
        PlacementUtils.register(pContext, MODIFIED_DELTA, modifiedDelta, CountOnEveryLayerPlacement.of(40),
                BiomeFilter.biome());
        // The rarity filter with 1 again always passes, and 11 positions are produced per floor
        // layer.
        PlacementUtils.register(pContext, LAVA_DISK, lavaDisk, List.of(RarityFilter.onAverageOnceEvery(1),
                CountOnEveryLayerPlacement.of(11), InSquarePlacement.spread()));
        PlacementUtils.register(pContext, NETHERRACK_PILLAR, netherrackPillar, CountPlacement.of(100),
                InSquarePlacement.spread(), PlacementUtils.FULL_RANGE, BiomeFilter.biome());
        // Blackstone formations get 100 positions per floor layer, then the biome filter.
        PlacementUtils.register(pContext, BLACKSTONE_FORMATION, blackstoneFormation, CountOnEveryLayerPlacement.of(100),
                BiomeFilter.biome());
        // Order matters here: 3 positions per floor layer are made first, then each survives the
        // 1-in-5 rarity check alone. That averages 0.6 patches per layer, so a column with two
        // floor layers expects 1.2 before the biome filter.
        PlacementUtils.register(pContext, PATCH_BLOODSHROOMS, patchBloodshrooms, List.of(CountOnEveryLayerPlacement.of(3),
                RarityFilter.onAverageOnceEvery(5), BiomeFilter.biome()));

    }

    /**
     * String form used by the fields above; ScorchingNether.prefix turns the short name into the
     * ResourceLocation passed to the overload below.
     */
    private static ResourceKey<PlacedFeature> registerPlacedFeature(String placedFeatureName) {
        return registerPlacedFeature(ScorchingNether.prefix(placedFeatureName));
    }

    /**
     * ResourceKey.create only pairs the placed-feature registry key with the location and needs no
     * loaded registry. That is what lets the static field initializers call it during class
     * initialization.
     */
    private static ResourceKey<PlacedFeature> registerPlacedFeature(ResourceLocation placedFeatureRL) {
        return ResourceKey.create(Registries.PLACED_FEATURE, placedFeatureRL);
    }
}
