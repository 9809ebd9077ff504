// Stand-in for Minecraft's Mth (host class).
package net.minecraft.util;

public class Mth {
    public static int nextInt(RandomSource random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static int abs(int value) { return Math.abs(value); }
}
