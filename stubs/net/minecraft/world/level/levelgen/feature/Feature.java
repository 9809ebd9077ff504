// Stand-in for Minecraft's Feature (host class): a feature type; the game's own features are inert values.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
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
    public static final Feature<RandomPatchConfiguration> RANDOM_PATCH = inert("random_patch", RandomPatchConfiguration.CODEC);
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = inert("simple_block", SimpleBlockConfiguration.CODEC);
    public static final Feature<DiskConfiguration> DISK = inert("disk", DiskConfiguration.CODEC);

    public Feature(Codec<FC> codec) {
    }

    /** The game's own features are not rebuilt: only their place() is missing. */
    private static <C extends FeatureConfiguration> Feature<C> inert(String name, Codec<C> codec) {
        return Registry.register(BuiltInRegistries.FEATURE, ResourceLocation.withDefaultNamespace(name), new Feature<C>(codec) {
            public boolean place(FeaturePlaceContext<C> context) { throw new UnsupportedOperationException("minecraft:" + name + " is not rebuilt"); }
        });
    }

    protected void setBlock(LevelWriter level, BlockPos pos, BlockState state) {
        level.setBlock(pos, state, 3);
    }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    public boolean place(FC config, WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        return place(new FeaturePlaceContext<>(Optional.empty(), level, chunkGenerator, random, origin, config));
    }
}
