// DataFixerUpper stand-in.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Function;

/**
 * Unlike DataFixerUpper's Either, both sides or neither may be present.
 */
public record Either<L, R>(Optional<L> left, Optional<R> right) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(Optional.of(value), Optional.empty()); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(Optional.empty(), Optional.of(value)); }

    public <T> T map(Function<? super L, ? extends T> leftMapper, Function<? super R, ? extends T> rightMapper) {
        return left.isPresent() ? leftMapper.apply(left.get()) : rightMapper.apply(right.get());
    }
}
