// Stand-in for Minecraft's UniformInt (host class).
package net.minecraft.util.valueproviders;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int min;
    private final int max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Unlike Minecraft, a max below min is not rejected.
     */
    public static UniformInt of(int min, int max) { return new UniformInt(min, max); }

    public int sample(RandomSource random) { return Mth.nextInt(random, min, max); }

    public int getMinValue() { return min; }

    public int getMaxValue() { return max; }

    @Override
    public String toString() { return "[" + min + "-" + max + "]"; }
}
