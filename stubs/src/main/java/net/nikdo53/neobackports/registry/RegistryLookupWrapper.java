// neobackports mod stand-in.
package net.nikdo53.neobackports.registry;

import net.minecraft.core.*;

public class RegistryLookupWrapper<T> implements HolderLookup.RegistryLookup<T> {
    public HolderLookup.RegistryLookup<T> parent;

    public RegistryLookupWrapper(HolderLookup.RegistryLookup<T> parent) { this.parent = parent; }

    public boolean canSerializeIn(HolderOwner<T> owner) {
        if (owner == parent) {
            return true;
        }
        return owner == this;
    }
}
