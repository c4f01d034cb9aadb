package org.zendetec.portlib.wrapper.common.extensions;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public interface IPortHolderExtension {
    /** True for the same holder, or for one with the same key. */
    default <T> boolean is(Holder<T> holder) {
        // A holder with an empty key matches only by identity, so two keyless holders never match.
        Optional<? extends ResourceKey<?>> key = ((Holder<?>) this).m_203543_();
        return this == holder || key.isPresent() && key.equals(holder.m_203543_());
    }

    static IPortHolderExtension of(Holder<?> holder) {
        return (IPortHolderExtension) holder;
    }
}
