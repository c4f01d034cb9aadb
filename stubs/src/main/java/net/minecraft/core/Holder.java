// Minecraft stand-in.
package net.minecraft.core;

import com.mojang.datafixers.util.Either;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();
    default boolean m_203633_() { return true; }
    default boolean m_203373_(ResourceLocation location) { return false; }
    default boolean m_203565_(ResourceKey<T> key) { return false; }
    default boolean m_203425_(Predicate<ResourceKey<T>> predicate) { return false; }
    default boolean m_203656_(TagKey<T> tag) { return false; }
    default Stream<TagKey<T>> m_203616_() { return Stream.of(); }
    default Either<ResourceKey<T>, T> m_203439_() { return Either.right(m_203334_()); }
    default Optional<ResourceKey<T>> m_203543_() { return Optional.empty(); }
    default Kind m_203376_() { return Kind.DIRECT; }
    default boolean m_203401_(HolderOwner<T> owner) { return true; }

    enum Kind { REFERENCE, DIRECT }

    record Direct<T>(T m_203334_) implements Holder<T> {}

    /**
     * Unlike the game's Reference, this one keeps the defaults: false key, location and predicate
     * checks, kind DIRECT and the value side of m_203439_.
     */
    record Reference<T>(HolderOwner<T> owner, ResourceKey<T> key, T value, Set<TagKey<T>> tags) implements Holder<T> {
        public T m_203334_() { return Objects.requireNonNull(value); }
        public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
        public Stream<TagKey<T>> m_203616_() { return tags.stream(); }
        public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }
        public boolean m_203401_(HolderOwner<T> owner) { return this.owner.m_254921_(owner); }
    }
}
