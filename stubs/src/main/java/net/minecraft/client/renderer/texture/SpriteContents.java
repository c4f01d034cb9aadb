// Minecraft stand-in: no image is held.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class SpriteContents implements AutoCloseable {
    private final ResourceLocation name;

    public SpriteContents(ResourceLocation name) { this.name = name; }
    public ResourceLocation name() { return name; }
    public void close() {}
}
