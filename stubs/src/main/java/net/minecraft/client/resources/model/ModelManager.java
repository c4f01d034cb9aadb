// Minecraft stand-in.
package net.minecraft.client.resources.model;

import java.util.Map;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    /**
     * Only the blocks atlas; the game also maps banners, chests and signs.
     */
    private static final Map<ResourceLocation, ResourceLocation> VANILLA_ATLASES = Map.of(
            ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"), ResourceLocation.withDefaultNamespace("blocks"));
    private final AtlasSet atlases;

    public ModelManager(TextureManager textureManager) { this.atlases = new AtlasSet(VANILLA_ATLASES, textureManager); }
    public TextureAtlas m_119428_(ResourceLocation location) { return atlases.getAtlas(location); }
    public void reload() throws Exception { atlases.reload(); }
}
