// Minecraft stand-in.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface RegistryLookup<T> extends HolderLookup<T>, HolderOwner<T> {}
    interface Provider {}
}
