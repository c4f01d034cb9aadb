// Minecraft stand-in.
package net.minecraft.core;

public interface HolderOwner<T> {
    default boolean m_254921_(HolderOwner<?> owner) { return owner == this; }
}
