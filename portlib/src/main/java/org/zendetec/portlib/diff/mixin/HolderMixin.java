/*
 * Makes Holder.Reference and Holder.Direct implement IPortHolderExtension, so the of() cast
 * succeeds for either.
 */
package org.zendetec.portlib.diff.mixin;

import net.minecraft.core.Holder;

import org.zendetec.portlib.wrapper.common.extensions.IPortHolderExtension;
import org.spongepowered.asm.mixin.Mixin;

@Mixin({Holder.Reference.class, Holder.Direct.class})
public abstract class HolderMixin implements IPortHolderExtension {
}
