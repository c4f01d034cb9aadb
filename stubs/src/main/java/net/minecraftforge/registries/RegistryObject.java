// Forge stand-in: bound to its holder when its registry fills.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    private Holder<T> holder;

    private RegistryObject(ResourceKey<T> key) { this.key = key; }

    public static <T> RegistryObject<T> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) {
        return new RegistryObject<>(ResourceKey.m_135785_(registryKey, name));
    }

    public void updateReference(Holder<T> holder) { this.holder = holder; }
    public T get() { return Objects.requireNonNull(holder, "Registry Object not present").m_203334_(); }
    public ResourceLocation getId() { return key.m_135782_(); }
    public boolean isPresent() { return holder != null; }
    public Optional<Holder<T>> getHolder() { return Optional.ofNullable(holder); }

    /** Raw, as PortLib reads an entry's key under its registry's type. */
    @SuppressWarnings("rawtypes")
    public ResourceKey getKey() { return key; }
}
