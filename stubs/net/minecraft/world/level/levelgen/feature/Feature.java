// Stand-in for Minecraft's Feature (host class): the game's own features are inert values.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelWriter;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<RandomPatchConfiguration> RANDOM_PATCH = inert();
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = inert();
    public static final Feature<DiskConfiguration> DISK = inert();

    /**
     * Discards the codec, which the game stores.
     */
    public Feature(Codec<FC> codec) {}

    private static <C extends FeatureConfiguration> Feature<C> inert() {
        return new Feature<C>(null) {
            // Throws, where the game's three features place blocks.
            public boolean place(FeaturePlaceContext<C> context) { throw new UnsupportedOperationException("not rebuilt"); }
        };
    }

    protected void setBlock(LevelWriter level, BlockPos pos, BlockState state) { level.setBlock(pos, state, 3); }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    public boolean place(FC config, WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        // Skips the game's ensureCanWrite check, which returns false for an unwritable origin.
        return place(new FeaturePlaceContext<>(level, chunkGenerator, random, origin, config));
    }
}
