/*
 * Exposes a metadata getter and a prefixed setter. of() casts a SpriteContents to this interface
 * and throws ClassCastException if the instance does not implement it.
 */
package org.zendetec.portlib.wrapper.common.extensions;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.server.packs.resources.ResourceMetadata;

public interface IPortSpriteContentsExtension {
    ResourceMetadata metadata();

    void portlib$setMetadata(ResourceMetadata metadata);

    static IPortSpriteContentsExtension of(SpriteContents contents) {
        return (IPortSpriteContentsExtension) contents;
    }
}
