// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).field.codec(); }

    public static final class Instance<O> {
        @SafeVarargs
        public final Fields<O> group(RecordCodecBuilder<O, ?>... fields) { return new Fields<>(fields); }
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }

    @SuppressWarnings("unchecked")
    public record Fields<O>(RecordCodecBuilder<O, ?>[] fields) {
        /**
         * Only two to four fields are supported; the real builder takes up to sixteen.
         */
        public <A, B> RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) { return build(v -> constructor.apply((A) v[0], (B) v[1])); }
        public <A, B, C> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) { return build(v -> constructor.apply((A) v[0], (B) v[1], (C) v[2])); }
        public <A, B, C, D> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor) { return build(v -> constructor.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3])); }

        private RecordCodecBuilder<O, O> build(Function<Object[], O> constructor) {
            return new RecordCodecBuilder<>(object -> {
                Object[] values = new Object[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    DataResult<?> value = fields[i].field.read(object);
                    if (value.error() != null) {
                        return (DataResult<O>) value;
                    }
                    values[i] = value.result().get();
                }
                return DataResult.success(constructor.apply(values));
            });
        }
    }
}
