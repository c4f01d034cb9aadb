// Minecraft stand-in: reads neither pixels nor animation metadata.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class SpriteLoader {
    public static SpriteContents loadSprite(ResourceLocation name, Resource resource) { return new SpriteContents(name); }
}
