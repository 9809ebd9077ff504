// Stand-in for Minecraft's ColumnFeatureConfiguration (host class).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.util.valueproviders.IntProvider;

public record ColumnFeatureConfiguration(IntProvider reach, IntProvider height) implements FeatureConfiguration {
    /**
     * Empty codec, unlike the game's.
     */
    public static final Codec<ColumnFeatureConfiguration> CODEC = new Codec<>() {};
}
