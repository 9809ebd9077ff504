/*
 * Settings for a delta-like feature: the block state that fills it, the block state of its rim,
 * and integer providers for its size and rim width, read and written through CODEC.
 */
package com.evlebex.scorchingnether.common.worldgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ModifiedDeltaFeatureConfiguration(BlockState contents, BlockState rim, IntProvider size, IntProvider rimSize) implements FeatureConfiguration {
    /**
     * IntProvider.codec(0, 16) rejects any provider whose values can leave 0 to 16, so such data
     * fails to decode.
     */
    public static final Codec<ModifiedDeltaFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockState.CODEC.fieldOf("contents").forGetter(ModifiedDeltaFeatureConfiguration::contents),
            BlockState.CODEC.fieldOf("rim").forGetter(ModifiedDeltaFeatureConfiguration::rim),
            IntProvider.codec(0, 16).fieldOf("size").forGetter(ModifiedDeltaFeatureConfiguration::size),
            IntProvider.codec(0, 16).fieldOf("rim_size").forGetter(ModifiedDeltaFeatureConfiguration::rimSize)
    ).apply(instance, ModifiedDeltaFeatureConfiguration::new));
}
