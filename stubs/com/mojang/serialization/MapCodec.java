// Stand-in for DataFixerUpper's MapCodec (host library): an inert descriptor, no parsing.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class MapCodec<A> {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }

    /**
     * The default is dropped here; DataFixerUpper uses it for a missing field.
     */
    public MapCodec<A> orElse(A value) { return this; }

    public Codec<A> codec() { return new Codec<>() {}; }
}
