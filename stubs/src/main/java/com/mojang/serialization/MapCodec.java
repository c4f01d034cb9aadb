// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface MapCodec<A> {
    DataResult<A> read(JsonObject object);

    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return object -> read(object).map(to); }
    /**
     * Ignores the getter, which DataFixerUpper uses when encoding.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }

    default Codec<A> codec() {
        return json -> json.isJsonObject() ? read(json.getAsJsonObject()) : DataResult.error(() -> "Not a JSON object: " + json);
    }
}
