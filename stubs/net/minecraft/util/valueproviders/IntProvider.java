// Stand-in for Minecraft's IntProvider (host class).
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    /**
     * This stub's codec ignores min and max; Minecraft's rejects providers outside that range.
     */
    public static Codec<IntProvider> codec(int min, int max) { return new Codec<>() {}; }

    public abstract int sample(RandomSource random);

    public abstract int getMinValue();

    public abstract int getMaxValue();
}
