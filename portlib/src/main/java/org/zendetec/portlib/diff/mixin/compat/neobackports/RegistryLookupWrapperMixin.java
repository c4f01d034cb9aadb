/*
 * Applies only when the neobackports RegistryLookupWrapper class is present, because @Pseudo lets
 * the target be missing. It makes two wrappers of the same class equal when their parent lookups
 * match under m_254921_, and the second return of canSerializeIn then answers with that equality
 * check instead of its original value.
 */
package org.zendetec.portlib.diff.mixin.compat.neobackports;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderOwner;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Pseudo
@Mixin(targets = "net.nikdo53.neobackports.registry.RegistryLookupWrapper", remap = false)
public abstract class RegistryLookupWrapperMixin<T> {
    @Shadow
    public HolderLookup.RegistryLookup<T> parent;

    @ModifyReturnValue(method = "canSerializeIn", at = @At(value = "RETURN", ordinal = 1))
    @Dynamic
    private boolean useEquals(boolean original, HolderOwner<T> owner) {
        return owner.equals(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Different classes fall back to Object identity, so a plain HolderLookup is never equal
        // to a wrapper.
        return obj.getClass() == this.getClass() ? this.parent.m_254921_(((RegistryLookupWrapperMixin<?>) obj).parent) : super.equals(obj);
    }
}
