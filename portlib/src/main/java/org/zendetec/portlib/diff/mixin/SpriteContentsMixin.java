/*
 * Gives every SpriteContents a metadata slot that SpriteLoaderMixin fills while loading, returned
 * by metadata() and replaced by portlib$setMetadata.
 */
package org.zendetec.portlib.diff.mixin;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.server.packs.resources.ResourceMetadata;

import org.zendetec.portlib.wrapper.common.extensions.IPortSpriteContentsExtension;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(SpriteContents.class)
public abstract class SpriteContentsMixin implements IPortSpriteContentsExtension {
    @Unique
    private ResourceMetadata portlib$metadata = ResourceMetadata.f_215577_;

    @Override
    public ResourceMetadata metadata() {
        return portlib$metadata;
    }

    @Override
    public void portlib$setMetadata(ResourceMetadata metaData) {
        this.portlib$metadata = metaData;
    }
}
