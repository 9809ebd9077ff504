/*
 * Base class for the feature tests. Each test gets a fresh WorldGenRegion over a ServerLevel
 * seeded with 0, fills it with layer, places a configured feature at (0, y, 0) with a RandomSource
 * built from the given seed, and reads the result with at and find. StandInLoader.load runs once
 * before any test in the class. The box that find scans, 33 by 42 by 33 cells, is the same box
 * that assertUntouched counts air in.
 */
package com.evlebex.scorchingnether.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** A world-generation level for the feature tests: features are placed at (0, y, 0), and looked for within 16 blocks. */
abstract class FeatureTest {
    WorldGenRegion region;

    @BeforeAll
    static void load() { StandInLoader.load(); }

    @BeforeEach
    void fresh() { region = new WorldGenRegion(new ServerLevel(RandomSource.create(0))); }

    /**
     * Fills a square of side 2 * radius + 1 at height y, centred on x = z = 0. Radius 0 sets a
     * single block, and Blocks.AIR clears earlier blocks.
     */
    void layer(Block block, int y, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                region.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), Block.UPDATE_CLIENTS);
            }
        }
    }

    Block at(BlockPos pos) { return region.getBlockState(pos).getBlock(); }

    Block at(int x, int y, int z) { return at(new BlockPos(x, y, z)); }

    List<BlockPos> find(Block block) {
        List<BlockPos> found = new ArrayList<>();
        // Scans in x, then y, then z order, so results come out in that order. Blocks outside x, z
        // in -16..16 and y in -1..40 are never found.
        for (int x = -16; x <= 16; x++) {
            for (int y = -1; y <= 40; y++) {
                for (int z = -16; z <= 16; z++) {
                    if (at(x, y, z) == block) found.add(new BlockPos(x, y, z));
                }
            }
        }
        return found;
    }

    /** Nothing but the given number of blocks that the test put there. */
    void assertUntouched(int blocks) { assertEquals(33 * 42 * 33 - blocks, find(Blocks.AIR).size()); }

    static ConfiguredFeature<?, ?> configured(ResourceKey<ConfiguredFeature<?, ?>> key) {
        return StandInLoader.dataRegistries().lookupOrThrow(Registries.CONFIGURED_FEATURE).getOrThrow(key).value();
    }

    boolean place(ConfiguredFeature<?, ?> feature, long seed, int y) {
        // The ChunkGenerator gets 256, and a fresh RandomSource is built from the seed on each
        // call.
        return feature.place(region, new ChunkGenerator(256), RandomSource.create(seed), new BlockPos(0, y, 0));
    }

    boolean place(ResourceKey<ConfiguredFeature<?, ?>> key, long seed, int y) { return place(configured(key), seed, y); }
}
