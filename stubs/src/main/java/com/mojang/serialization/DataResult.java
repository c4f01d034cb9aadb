// DataFixerUpper stand-in: no partial results.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

/**
 * Here error() is a Supplier that is null on success; DataFixerUpper's returns an Optional.
 */
public record DataResult<R>(Optional<R> result, Supplier<String> error) {
    public static <R> DataResult<R> success(R result) { return new DataResult<>(Optional.of(result), null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(Optional.empty(), message); }
    public <T> DataResult<T> map(Function<? super R, ? extends T> function) { return flatMap(value -> success(function.apply(value))); }

    @SuppressWarnings("unchecked")
    public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<? extends R2>> function) {
        return error == null ? (DataResult<R2>) function.apply(result.get()) : error(error);
    }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (error != null) {
            onError.accept(error.get());
        }
        return result;
    }
}
