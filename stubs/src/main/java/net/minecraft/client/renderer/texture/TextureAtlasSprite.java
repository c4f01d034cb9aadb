// Minecraft stand-in: each sprite spans its atlas's whole 0..1 UV.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation m_247685_, SpriteContents m_245424_) {
    public float m_118367_(double u) { return (float) (u / 16.0); }
    public float m_118393_(double v) { return (float) (v / 16.0); }
}
