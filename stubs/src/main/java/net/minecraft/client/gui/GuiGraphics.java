// Minecraft stand-in: records blits (a sprite's under its name) and scissors.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();
    public final List<String> scissors = new ArrayList<>();
    private final int guiWidth;
    private final int guiHeight;

    public GuiGraphics(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
        this.guiHeight = guiHeight;
    }

    public record Blit(ResourceLocation texture, int x1, int x2, int y1, int y2, int blitOffset, float minU, float maxU, float minV, float maxV) {}

    /**
     * Returns a new PoseStack on each call, whereas the game's GuiGraphics returns its one shared
     * stack.
     */
    public PoseStack m_280168_() { return new PoseStack(); }
    public MultiBufferSource m_280091_() { return new MultiBufferSource() {}; }
    /**
     * Does nothing, unlike the game's, which flushes the buffered draws.
     */
    public void m_280262_() {}
    public int m_280182_() { return guiWidth; }
    public int m_280206_() { return guiHeight; }
    public void m_280588_(int x1, int y1, int x2, int y2) { scissors.add("enable " + x1 + "," + y1 + "," + x2 + "," + y2); }
    public void m_280618_() { scissors.add("disable"); }

    public void m_280159_(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite) {
        blits.add(new Blit(sprite.m_245424_().name(), x, x + width, y, y + height, blitOffset, sprite.m_118367_(0), sprite.m_118367_(16), sprite.m_118393_(0), sprite.m_118393_(16)));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        m_280411_(texture, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        innerBlit(texture, x, x + width, y, y + height, 0, u / textureWidth, (u + uWidth) / textureWidth, v / textureHeight, (v + vHeight) / textureHeight);
    }

    private void innerBlit(ResourceLocation atlasLocation, int x1, int x2, int y1, int y2, int blitOffset, float minU, float maxU, float minV, float maxV) {
        blits.add(new Blit(atlasLocation, x1, x2, y1, y2, blitOffset, minU, maxU, minV, maxV));
    }
}
