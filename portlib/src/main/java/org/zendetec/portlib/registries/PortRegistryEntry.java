/*
 * Adapts a Forge RegistryObject to vanilla's Holder, so registered entries can be used where
 * holders are expected. Value, presence and key queries read the RegistryObject directly. Tag and
 * owner checks go through its holder when it has one and answer false or empty otherwise. The
 * Memoized subclass takes its value from a supplier instead.
 */
package org.zendetec.portlib.registries;

import com.google.common.base.Supplier;
import com.mojang.datafixers.util.Either;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderOwner;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;
import org.zendetec.portlib.wrapper.common.extensions.IPortHolderExtension;

public class PortRegistryEntry<R, T extends R> implements Holder<R> {
    final ResourceLocation identifier;
    /**
     * Set by the RegistryObject constructor and by wrap, but not by the identifier-and-supplier
     * constructor.
     */
    RegistryObject<T> object;
    /**
     * Null when built from a RegistryObject alone; wrap sets it to object::get.
     */
    Supplier<T> valueSupplier;

    public PortRegistryEntry(ResourceLocation identifier, @Nullable Supplier<T> vanillaRegistryEntry) {
        this.identifier = identifier;
        this.valueSupplier = vanillaRegistryEntry;
    }

    public PortRegistryEntry(RegistryObject<T> registryObject) {
        this.identifier = registryObject.getId();
        this.object = registryObject;
    }

    public static <R, T extends R> PortRegistryEntry<R, T> wrap(ResourceLocation id, RegistryObject<T> object) {
        // Fills both fields, so reads through valueSupplier and through object reach the same
        // entry.
        var entry = new PortRegistryEntry<R, T>(id, object::get);
        entry.object = object;
        return entry;
    }

    public T get() {
        return object.get();
    }

    public ResourceLocation getId() {
        return identifier;
    }

    @Override
    public R m_203334_() {
        return object.get();
    }

    @Override
    public boolean m_203633_() {
        return object.isPresent();
    }

    @Override
    public boolean m_203373_(ResourceLocation resourceLocation) {
        // Matches when the location equals the key's m_135782_ value.
        return resourceLocation.equals(getKey().m_135782_());
    }

    @Override
    public boolean m_203565_(ResourceKey<R> resourceKey) {
        // Compares by reference, so it matches only the same ResourceKey instance.
        return getKey() == resourceKey;
    }

    @Override
    public boolean m_203425_(Predicate<ResourceKey<R>> predicate) {
        return predicate.test(getKey());
    }

    @Override
    public boolean m_203656_(TagKey<R> tagKey) {
        // An entry whose holder is not yet available reports no tags rather than failing.
        return object.getHolder().map(h -> ((Holder) h).m_203656_(tagKey)).orElse(false);
    }

    public boolean is(Holder<R> holder) {
        return object.getHolder().map(h -> IPortHolderExtension.of(h).is(holder)).orElse(false);
    }

    @Override
    public Stream<TagKey<R>> m_203616_() {
        // Gives an empty stream while the RegistryObject has no holder.
        return (Stream) object.getHolder().map(h -> h.m_203616_()).orElseGet(Stream::of);
    }

    @Override
    public Either<ResourceKey<R>, R> m_203439_() {
        // Always answers with the key side, in line with the REFERENCE kind below.
        return Either.left(this.getKey());
    }

    @Override
    public Optional<ResourceKey<R>> m_203543_() {
        return Optional.of(this.getKey());
    }

    @Override
    public Kind m_203376_() {
        return Kind.REFERENCE;
    }

    @Override
    public boolean m_203401_(HolderOwner<R> holderOwner) {
        // False while the RegistryObject has no holder.
        return object.getHolder().map(h -> ((Holder) h).m_203401_(holderOwner)).orElse(false);
    }

    public ResourceKey<R> getKey() {
        return object.getKey();
    }

    /**
     * Overrides only the two value getters, which call valueSupplier on every call; the key, tag
     * and owner methods are inherited and still read object.
     */
    static class Memoized<R, T extends R> extends PortRegistryEntry<R, T> {
        public Memoized(String registryNamespace, String registryPath, Supplier<T> vanillaRegistryEntry) {
            // Builds the identifier from the namespace and path, for example ("minecraft",
            // "stone") gives minecraft:stone.
            super(ResourceLocation.fromNamespaceAndPath(registryNamespace, registryPath), vanillaRegistryEntry);
        }

        @Override
        public T get() {
            return valueSupplier.get();
        }

        @Override
        public R m_203334_() {
            return valueSupplier.get();
        }
    }
}
