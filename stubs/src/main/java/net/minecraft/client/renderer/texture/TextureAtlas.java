// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    private final Map<ResourceLocation, TextureAtlasSprite> texturesByName = new HashMap<>();
    private final TextureAtlasSprite missingSprite;

    public TextureAtlas(ResourceLocation location, List<SpriteContents> sprites) {
        sprites.forEach(contents -> texturesByName.put(contents.name(), new TextureAtlasSprite(location, contents)));
        missingSprite = new TextureAtlasSprite(location, new SpriteContents(ResourceLocation.withDefaultNamespace("missingno")));
    }

    public TextureAtlasSprite m_118316_(ResourceLocation name) { return texturesByName.getOrDefault(name, missingSprite); }
}
