/*
 * Hooks SpriteLoader.loadSprite so each successfully loaded sprite keeps its resource metadata,
 * passed through PortGuiMetadataSection.cache before it is stored.
 */
package org.zendetec.portlib.diff.mixin;

import java.io.IOException;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.SpriteLoader;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

import org.zendetec.portlib.PortLib;
import org.zendetec.portlib.client.gui.PortGuiMetadataSection;
import org.zendetec.portlib.wrapper.common.extensions.IPortSpriteContentsExtension;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpriteLoader.class)
public abstract class SpriteLoaderMixin {
    @Inject(method = "loadSprite", at = @At("RETURN"), cancellable = true)
    private static void portlib$retainMetadata(ResourceLocation spriteName, Resource resource, CallbackInfoReturnable<SpriteContents> cir) {
        SpriteContents contents = cir.getReturnValue();
        // A null result means the load already failed, so there is nothing to attach metadata to.
        if (contents == null)
            return;
        try {
            IPortSpriteContentsExtension.of(contents).portlib$setMetadata(PortGuiMetadataSection.cache(resource.m_215509_()));
        } catch (IOException exception) {
            PortLib.LOGGER.error("无法读取精灵元数据：{}", spriteName, exception);
            contents.close();
            cir.setReturnValue(null);
        }
    }
}
