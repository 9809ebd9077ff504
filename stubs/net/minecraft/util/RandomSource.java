// Stand-in for Minecraft's RandomSource (host class): a seeded java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return create(new Random().nextLong());
    }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int nextInt() { return random.nextInt(); }
            public int nextInt(int bound) { return random.nextInt(bound); }
            public float nextFloat() { return random.nextFloat(); }
            public double nextDouble() { return random.nextDouble(); }
            public boolean nextBoolean() { return random.nextBoolean(); }
        };
    }

    int nextInt();

    int nextInt(int bound);

    default int nextInt(int origin, int bound) { return origin + nextInt(bound - origin); }

    float nextFloat();

    double nextDouble();

    boolean nextBoolean();
}
