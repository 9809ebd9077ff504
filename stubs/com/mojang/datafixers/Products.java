// Stand-in for DataFixerUpper's Products (host library): inert codec building steps.
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function7;
import com.mojang.datafixers.util.Function8;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    final class P4<O, T1, T2, T3, T4> {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function4<T1, T2, T3, T4, O> function) {
            // Ignores both arguments and returns an empty builder; the real apply combines the
            // fields through the function.
            return new RecordCodecBuilder<>();
        }
    }

    final class P7<O, T1, T2, T3, T4, T5, T6, T7> {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function7<T1, T2, T3, T4, T5, T6, T7, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    final class P8<O, T1, T2, T3, T4, T5, T6, T7, T8> {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function8<T1, T2, T3, T4, T5, T6, T7, T8, O> function) {
            return new RecordCodecBuilder<>();
        }
    }
}
