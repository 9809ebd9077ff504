/*
 * Declares resource keys for the mod's configured features and, during registry bootstrap, binds
 * each key to a feature and its settings. Each key is built in a static initializer by
 * registerConfiguredFeature, which passes the name through ScorchingNether.prefix and wraps the
 * result as a key in the configured-feature registry. bootstrapConfiguredFeatures then registers a
 * value under every key through FeatureUtils.register. It reads feature and block holders from
 * SNFeatures and SNBlocks with get(), so those registers must already be filled when the context
 * runs it. The registered entries fall into a few shapes: pendent-vine chains, random patches of
 * single blocks, basalt columns, a delta, a lava disk, a pillar and a formation.
 */
package com.evlebex.scorchingnether.registry;

import com.google.common.collect.ImmutableList;
import com.evlebex.scorchingnether.ScorchingNether;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.ModifiedDeltaFeatureConfiguration;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.PendentVinesConfiguration;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.ColumnFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.RuleBasedBlockStateProvider;

@SuppressWarnings("unused")
public class SNConfiguredFeatures {
    /**
     * Calling this empty method makes the JVM initialize the class, which runs every static key
     * initializer below.
     */
    public static void bootstrap() {}
    /**
     * A key is only a registry id and carries no feature until bootstrapConfiguredFeatures
     * registers one under it. The id comes from the string argument, not the field name, and some
     * fields and strings differ (PATCH_SOUL_SAND_SPROUTS maps to "soul_sand_spouts_patch").
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> WARPED_WEEPING_VINES = registerConfiguredFeature("warped_weeping_vines");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TURQUOISE_PENDENT_VINES = registerConfiguredFeature("turquoise_pendent_vines");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WARPED_BRUSH_PLANT_PATCH = registerConfiguredFeature("warped_brush_plant_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CRIMSON_BRUSH_PLANT_PATCH_WARPED = registerConfiguredFeature("crimson_brush_plant_patch_warped");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CRIMSON_BRUSH_PLANT_PATCH = registerConfiguredFeature("crimson_brush_plant_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> THONTUS_THISTLE_VINES = registerConfiguredFeature("thontus_thistle_vines");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SOUL_ETERN_VINES = registerConfiguredFeature("soul_etern_vines");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SPIRIT_DANGLERS = registerConfiguredFeature("spirit_danglers");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_SOUL_SAND_SPROUTS = registerConfiguredFeature("soul_sand_spouts_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_SOULDEW = registerConfiguredFeature("patch_souldew");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHAINS = registerConfiguredFeature("chains");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BONE_SPIKES = registerConfiguredFeature("bone_spikes");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BASALT_SPELEOTHEM = registerConfiguredFeature("basalt_speleothem");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MODIFIED_SMALL_BASALT_COLUMNS = registerConfiguredFeature("modified_small_basalt_columns");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MODIFIED_LARGE_BASALT_COLUMNS = registerConfiguredFeature("modified_large_basalt_columns");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MODIFIED_DELTA = registerConfiguredFeature("modified_delta");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LAVA_DISK = registerConfiguredFeature("laval_disk");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NETHERRACK_PILLAR = registerConfiguredFeature("netherrack_pillar");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BLACKSTONE_FORMATION = registerConfiguredFeature("blackstone_formation");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_BLOODSHROOMS = registerConfiguredFeature("patch_bloodshrooms");


    /**
     * Registers exactly one entry for each of the twenty keys above. Every SNFeatures and SNBlocks
     * get() call here needs its deferred register populated first.
     */
    public static void bootstrapConfiguredFeatures(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // This overload takes no configuration and supplies the shared empty one, which matches
        // the NoneFeatureConfiguration type of SNFeatures.WARPED_WEEPING_VINES.
        FeatureUtils.register(context, WARPED_WEEPING_VINES, SNFeatures.WARPED_WEEPING_VINES.get());
        // The builder sets the block that anchors the chain, the block for the body, the fruited
        // variant and the tip. It also sets the list of blocks accepted as the anchor and the
        // length range of 2 to 8. The tip is given age 23, which lies inside
        // GrowingPlantHeadBlock.AGE's 0 to 25 range, so setValue accepts it.
        FeatureUtils.register(context, TURQUOISE_PENDENT_VINES, SNFeatures.PENDENT_VINES.get(),
                new PendentVinesConfiguration.Builder()
                        .setTopBlock(Blocks.WARPED_WART_BLOCK)
                        .setMiddleBlock(SNBlocks.TURQUOISE_PENDENT_PLANT.get())
                        .setFruitedBlock(SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get())
                        .setEndBlock(SNBlocks.TURQUOISE_PENDENT.get().defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, 23))
                        .setWhitelist(ImmutableList.of(Blocks.WARPED_WART_BLOCK, Blocks.NETHERRACK, Blocks.BLACKSTONE))
                        .setMinLength(2).setMaxLength(8)
                        .build()
        );
        // The random patch makes 64 placement tries around the origin. A try puts a warped brush
        // plant through BRUSH_PLANT only if all three predicates hold: the spot is replaceable, it
        // holds no fluid, and the block at offset (0,-1,0) is warped nylium.
        FeatureUtils.register(context, WARPED_BRUSH_PLANT_PATCH, Feature.RANDOM_PATCH, FeatureUtils.simpleRandomPatchConfiguration(64, PlacementUtils.filtered(
                        SNFeatures.BRUSH_PLANT.get(),
                        new SimpleBlockConfiguration(BlockStateProvider.simple(SNBlocks.WARPED_BRUSH_PLANT.get())),
                        BlockPredicate.allOf(BlockPredicate.replaceable(), BlockPredicate.noFluid(), BlockPredicate.matchesBlocks(Direction.DOWN.getNormal(), Blocks.WARPED_NYLIUM)))));
        // This is the same patch as CRIMSON_BRUSH_PLANT_PATCH except for the ground check: crimson
        // brush plants here need warped nylium below, not crimson nylium.
        FeatureUtils.register(context, CRIMSON_BRUSH_PLANT_PATCH_WARPED, Feature.RANDOM_PATCH, FeatureUtils.simpleRandomPatchConfiguration(64, PlacementUtils.filtered(
                SNFeatures.BRUSH_PLANT.get(),
                new SimpleBlockConfiguration(BlockStateProvider.simple(SNBlocks.CRIMSON_BRUSH_PLANT.get())),
                BlockPredicate.allOf(BlockPredicate.replaceable(), BlockPredicate.noFluid(), BlockPredicate.matchesBlocks(Direction.DOWN.getNormal(), Blocks.WARPED_NYLIUM)))));
        FeatureUtils.register(context, CRIMSON_BRUSH_PLANT_PATCH, Feature.RANDOM_PATCH, FeatureUtils.simpleRandomPatchConfiguration(64, PlacementUtils.filtered(
                SNFeatures.BRUSH_PLANT.get(),
                new SimpleBlockConfiguration(BlockStateProvider.simple(SNBlocks.CRIMSON_BRUSH_PLANT.get())),
                BlockPredicate.allOf(BlockPredicate.replaceable(), BlockPredicate.noFluid(), BlockPredicate.matchesBlocks(Direction.DOWN.getNormal(), Blocks.CRIMSON_NYLIUM)))));

        // Same chain shape as the turquoise vines, anchored on nether wart blocks, with berried
        // thistle as the fruited block and an age-23 tip.
        FeatureUtils.register(context, THONTUS_THISTLE_VINES, SNFeatures.PENDENT_VINES.get(),
                new PendentVinesConfiguration.Builder()
                        .setTopBlock(Blocks.NETHER_WART_BLOCK)
                        .setMiddleBlock(SNBlocks.THONTUS_THISTLE_PLANT.get())
                        .setFruitedBlock(SNBlocks.BERRIED_THONTUS_THISTLE.get())
                        .setEndBlock(SNBlocks.THONTUS_THISTLE.get().defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, 23))
                        .setWhitelist(ImmutableList.of(Blocks.NETHER_WART_BLOCK, Blocks.NETHERRACK, Blocks.BLACKSTONE))
                        .setMinLength(2).setMaxLength(8)
                        .build()
        );
        // The anchor whitelist has four blocks, adding soul soil to the three used by the other
        // vines.
        FeatureUtils.register(context, SOUL_ETERN_VINES, SNFeatures.PENDENT_VINES.get(),
                new PendentVinesConfiguration.Builder()
                        .setTopBlock(Blocks.SOUL_SAND)
                        .setMiddleBlock(SNBlocks.SOUL_ETERN_PLANT.get())
                        .setFruitedBlock(SNBlocks.FLOURISHED_SOUL_ETERN.get())
                        .setEndBlock(SNBlocks.SOUL_ETERN.get().defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, 23))
                        .setWhitelist(ImmutableList.of(Blocks.SOUL_SAND, Blocks.NETHERRACK, Blocks.SOUL_SOIL, Blocks.BLACKSTONE))
                        .setMinLength(2).setMaxLength(8)
                        .build()
        );
        // Middle and fruited blocks are the same, so this chain has no separate fruited look. The
        // tip is passed as a Block rather than a state, and the minimum length is 1 instead of 2.
        FeatureUtils.register(context, SPIRIT_DANGLERS, SNFeatures.PENDENT_VINES.get(),
                new PendentVinesConfiguration.Builder()
                        .setTopBlock(Blocks.SOUL_SAND)
                        .setMiddleBlock(SNBlocks.SPIRIT_DANGLER_PLANT.get())
                        .setFruitedBlock(SNBlocks.SPIRIT_DANGLER_PLANT.get())
                        .setEndBlock(SNBlocks.SPIRIT_DANGLER.get())
                        .setWhitelist(ImmutableList.of(Blocks.SOUL_SAND, Blocks.SOUL_SOIL, Blocks.NETHERRACK))
                        .setMinLength(1).setMaxLength(8)
                        .build()
        );
        // Unlike the brush patches, nothing checks the ground. SIMPLE_BLOCK only places a state
        // that can survive at the spot, so the sprout block's own survival rule decides where it
        // grows.
        FeatureUtils.register(context, PATCH_SOUL_SAND_SPROUTS, Feature.RANDOM_PATCH, FeatureUtils.simpleRandomPatchConfiguration(64, PlacementUtils.filtered(
                Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(SNBlocks.SOUL_SAND_SPROUTS.get())),
                BlockPredicate.allOf(BlockPredicate.replaceable(), BlockPredicate.noFluid()))));
                // Same unfiltered-ground patch as the sprouts, placing souldew instead.
                FeatureUtils.register(context, PATCH_SOULDEW, Feature.RANDOM_PATCH, FeatureUtils.simpleRandomPatchConfiguration(64, PlacementUtils.filtered(
                        Feature.SIMPLE_BLOCK,
                        new SimpleBlockConfiguration(BlockStateProvider.simple(SNBlocks.SOULDEW.get())),
                        BlockPredicate.allOf(BlockPredicate.replaceable(), BlockPredicate.noFluid()))));
        // Reuses the vine feature with vanilla chain for middle, fruited and tip, so the result is
        // a plain chain of 1 to 8 links hanging from a soul block or netherrack.
        FeatureUtils.register(context, CHAINS, SNFeatures.PENDENT_VINES.get(),
                new PendentVinesConfiguration.Builder()
                        .setTopBlock(Blocks.SOUL_SAND)
                        .setMiddleBlock(Blocks.CHAIN)
                        .setFruitedBlock(Blocks.CHAIN)
                        .setEndBlock(Blocks.CHAIN)
                        .setWhitelist(ImmutableList.of(Blocks.SOUL_SAND, Blocks.SOUL_SOIL, Blocks.NETHERRACK))
                        .setMinLength(1).setMaxLength(8)
                        .build()
        );
        // matchesBlocks takes several blocks here, so a spike is placed when the block below is
        // either soul soil or soul sand.
        FeatureUtils.register(context, BONE_SPIKES, Feature.RANDOM_PATCH, FeatureUtils.simpleRandomPatchConfiguration(64, PlacementUtils.filtered(
                Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(SNBlocks.BONE_SPIKE.get())),
                BlockPredicate.allOf(BlockPredicate.replaceable(), BlockPredicate.noFluid(), BlockPredicate.matchesBlocks(Direction.DOWN.getNormal(), Blocks.SOUL_SOIL, Blocks.SOUL_SAND)))));
        // Same vine shape as the plant chains, anchored on basalt, with a fiery variant as the
        // fruited block and an age-23 tip.
        FeatureUtils.register(context, BASALT_SPELEOTHEM, SNFeatures.PENDENT_VINES.get(),
                new PendentVinesConfiguration.Builder()
                        .setTopBlock(Blocks.BASALT)
                        .setMiddleBlock(SNBlocks.BASALT_SPELEOTHEM_PLANT.get())
                        .setFruitedBlock(SNBlocks.FIERY_BASALT_SPELEOTHEM.get())
                        .setEndBlock(SNBlocks.BASALT_SPELEOTHEM.get().defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, 23))
                        .setWhitelist(ImmutableList.of(Blocks.BASALT, Blocks.NETHERRACK, Blocks.BLACKSTONE))
                        .setMinLength(2).setMaxLength(8)
                        .build()
        );
        // ColumnFeatureConfiguration takes a reach and then a height. Small columns get a fixed
        // reach of 1 and a height of 1 to 4.
        FeatureUtils.register(context, MODIFIED_SMALL_BASALT_COLUMNS, SNFeatures.MODIFIED_BASALT_COLUMNS.get(), new ColumnFeatureConfiguration(
                ConstantInt.of(1), UniformInt.of(1, 4)));
        // Large columns get a reach of 2 to 3 and a height of 5 to 10.
        FeatureUtils.register(context, MODIFIED_LARGE_BASALT_COLUMNS, SNFeatures.MODIFIED_BASALT_COLUMNS.get(), new ColumnFeatureConfiguration(
                UniformInt.of(2, 3), UniformInt.of(5, 10)));
        // Passes the molten blackstone state and the magma block state, then two integer ranges, 1
        // to 8 and 0 to 5, to the delta feature's own configuration.
        FeatureUtils.register(context, MODIFIED_DELTA, SNFeatures.MODIFIED_DELTA.get(), new ModifiedDeltaFeatureConfiguration(
                SNBlocks.MOLTEN_BLACKSTONE.get().defaultBlockState(), Blocks.MAGMA_BLOCK.defaultBlockState(), UniformInt.of(1, 8), UniformInt.of(0, 5)));
        // The disk replaces only blocks that match magma block. It writes lava everywhere it
        // applies, because a rule-based provider built with simple() has no rules and always
        // yields its fallback. The radius is drawn from 2 to 4, and the half height of 1 limits it
        // to the layers within one block of the center.
        FeatureUtils.register(context, LAVA_DISK, Feature.DISK,
                new DiskConfiguration(
                        RuleBasedBlockStateProvider.simple(Blocks.LAVA),
                        BlockPredicate.matchesBlocks(Blocks.MAGMA_BLOCK),
                        UniformInt.of(2, 4),
                        1
                )
        );
        // The pillar takes no settings, so its whole shape comes from NetherrackPillarFeature.
        FeatureUtils.register(context, NETHERRACK_PILLAR, SNFeatures.NETHERRACK_PILLAR.get(),
                new NoneFeatureConfiguration());
        // The formation feature gets its block from a simple-block provider, fixed here to the
        // blackstone formation block.
        FeatureUtils.register(context, BLACKSTONE_FORMATION, SNFeatures.FORMATION.get(), new SimpleBlockConfiguration(BlockStateProvider.simple(SNBlocks.BLACKSTONE_FORMATION.get())));
        // This call uses the list overload of matchesBlocks: the block below must be netherrack or
        // crimson nylium.
        FeatureUtils.register(context, PATCH_BLOODSHROOMS, Feature.RANDOM_PATCH, FeatureUtils.simpleRandomPatchConfiguration(64, PlacementUtils.filtered(
                Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(SNBlocks.BLOODSHROOMS.get())),
                BlockPredicate.allOf(BlockPredicate.replaceable(), BlockPredicate.noFluid(), BlockPredicate.matchesBlocks(Direction.DOWN.getNormal(), ImmutableList.of(Blocks.NETHERRACK, Blocks.CRIMSON_NYLIUM)))
                )));
    }

    /**
     * Turns a bare name into a namespaced location through ScorchingNether.prefix before building
     * the key.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerConfiguredFeature(String configFeatureName) {
        return registerConfiguredFeature(ScorchingNether.prefix(configFeatureName));
    }

    /**
     * ResourceKey.create pairs the configured-feature registry with the location. The same
     * location always gives an equal key, so lookups by this key find what bootstrap registered.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerConfiguredFeature(ResourceLocation configFeatureRL) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, configFeatureRL);
    }
}
