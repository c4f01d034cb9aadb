/*
 * Adds PortLib's GUI atlas to the atlases the client model manager builds, by replacing the map
 * its constructor passes to AtlasSet.
 */
package org.zendetec.portlib.diff.mixin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;

import org.zendetec.portlib.diff.PortModelManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(ModelManager.class)
public abstract class ModelManagerMixin {
    /**
     * index 0 is the Map argument. It is copied into a new HashMap before GUI_ATLAS is put, so the
     * incoming map is left unchanged, and any existing entry under that key is replaced.
     */
    @ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/resources/model/AtlasSet;<init>(Ljava/util/Map;Lnet/minecraft/client/renderer/texture/TextureManager;)V"), index = 0)
    private static Map<ResourceLocation, ResourceLocation> portlib$addGuiAtlas(Map<ResourceLocation, ResourceLocation> atlases) {
        Map<ResourceLocation, ResourceLocation> withGui = new HashMap<>(atlases);
        withGui.put(PortModelManager.GUI_ATLAS, PortModelManager.GUI_ATLAS_INFO);
        return withGui;
    }
}
