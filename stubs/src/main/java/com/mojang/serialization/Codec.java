// DataFixerUpper stand-in: decodes JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Either;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() ? DataResult.success(json.getAsString()) : DataResult.error(() -> "Not a string: " + json);
    Codec<Integer> INT = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber() ? DataResult.success(json.getAsInt()) : DataResult.error(() -> "Not a number: " + json);

    DataResult<A> read(JsonElement json);

    static <A> Codec<A> unit(A value) { return json -> DataResult.success(value); }
    /**
     * Ignores ops and casts input to JsonElement, unlike DataFixerUpper, which reads through any
     * DynamicOps.
     */
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read((JsonElement) input); }
    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return json -> read(json).map(to); }
    default MapCodec<A> fieldOf(String name) { return object -> object.has(name) ? read(object.get(name)) : DataResult.error(() -> "No key " + name); }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return object -> object.has(name) ? read(object.get(name)) : DataResult.success(defaultValue); }

    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return json -> first.read(json).result().isPresent() ? first.read(json).map(Either::left) : second.read(json).map(Either::right);
    }

    /** The codec the type names reads the rest of the same object. */
    default <E> Codec<E> partialDispatch(String typeKey, Function<? super E, ? extends DataResult<? extends A>> type, Function<? super A, ? extends DataResult<? extends Codec<? extends E>>> codec) {
        return json -> fieldOf(typeKey).codec().read(json).flatMap(codec).flatMap(elementCodec -> elementCodec.read(json));
    }
}
