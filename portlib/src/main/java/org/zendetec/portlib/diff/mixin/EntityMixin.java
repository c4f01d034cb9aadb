/*
 * Gives every Entity its own map of attachment writers and returns it as is, so callers such as
 * the test add entries directly into it.
 */
package org.zendetec.portlib.diff.mixin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.zendetec.portlib.wrapper.common.extensions.IPortEntityExtension;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Entity.class)
public abstract class EntityMixin implements IPortEntityExtension {
    /**
     * Insertion order is kept, and PortAttachmentSync writes entries in that order; putting an
     * existing id again replaces its writer without moving it.
     */
    @Unique
    private final Map<ResourceLocation, Consumer<FriendlyByteBuf>> portlib$syncedAttachments = new LinkedHashMap<>();

    @Override
    public Map<ResourceLocation, Consumer<FriendlyByteBuf>> portlib$getSyncedAttachments() {
        return portlib$syncedAttachments;
    }
}
