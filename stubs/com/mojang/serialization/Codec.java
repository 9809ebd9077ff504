// Stand-in for DataFixerUpper's Codec (host library): an inert descriptor, no parsing.
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
    Codec<Integer> INT = new Codec<>() {};

    /**
     * Both bounds are ignored here; DataFixerUpper rejects values outside them.
     */
    static Codec<Integer> intRange(int min, int max) { return new Codec<>() {}; }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>() {}; }

    default Codec<List<A>> listOf() { return new Codec<>() {}; }
}
