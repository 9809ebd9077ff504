// Stand-in for Minecraft's ColumnFeatureConfiguration (host class).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.util.valueproviders.IntProvider;

public class ColumnFeatureConfiguration implements FeatureConfiguration {
    public static final Codec<ColumnFeatureConfiguration> CODEC = new Codec<>() {};
    private final IntProvider reach;
    private final IntProvider height;

    public ColumnFeatureConfiguration(IntProvider reach, IntProvider height) {
        this.reach = reach;
        this.height = height;
    }

    public IntProvider reach() { return reach; }

    public IntProvider height() { return height; }

    @Override
    public String toString() { return "reach " + reach + " height " + height; }
}
