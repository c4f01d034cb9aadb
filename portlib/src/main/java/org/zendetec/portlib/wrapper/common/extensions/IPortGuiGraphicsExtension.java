/*
 * Draws GUI sprites onto a GuiGraphics, which must also implement this interface so the default
 * methods can cast back to it. The public blitSprite overloads first normalise the location: a
 * .png path under textures/gui/sprites/ is trimmed to a sprite id, and any other .png is drawn
 * from that location without touching the atlas. Sprite ids are looked up in the GUI atlas, and
 * the sprite's metadata picks stretch, tile or nine-slice drawing. Tiled and nine-sliced pieces
 * end in portlib$innerBlit with a screen rectangle and UV bounds taken from the sprite.
 */
package org.zendetec.portlib.wrapper.common.extensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

import org.zendetec.portlib.client.gui.PortGuiMetadataSection;
import org.zendetec.portlib.client.gui.PortGuiSpriteScaling;
import org.zendetec.portlib.diff.PortModelManager;

public interface IPortGuiGraphicsExtension {
    /**
     * The cast assumes the instance is a GuiGraphics and throws ClassCastException otherwise;
     * every drawing call below relies on it.
     */
    private GuiGraphics self() {
        return (GuiGraphics) this;
    }

    /**
     * Same as the five-int overload below with a depth (blitOffset) of 0.
     */
    default void blitSprite(ResourceLocation location, int u, int v, int width, int height) {
        blitSprite(location, u, v, 0, width, height);
    }

    default void blitSprite(ResourceLocation location, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        // Only locations whose path ends in .png are rewritten or redirected; any other location
        // is taken to be an atlas sprite id already.
        if (location.m_135815_().endsWith(".png")) {
            // Full texture paths under the GUI sprite folder are mapped to their atlas sprite ids
            if (location.m_135815_().startsWith("textures/gui/sprites/")) {
                // For example, textures/gui/sprites/widget/button.png becomes widget/button by
                // cutting the folder prefix and the four-character suffix.
                location = location.m_247266_(
                        path -> path.substring("textures/gui/sprites/".length(), path.length() - ".png".length())
                );
            } else {
                // A .png outside the sprite folder is not in the GUI atlas, so it is drawn with
                // the caller's texture size and source offset 0,0, and the method returns before
                // the atlas lookup.
                self().m_280411_(location, u, v, width, height, 0, 0, textureWidth, textureHeight, textureWidth, textureHeight);
                return;
            }
        }
        blitSprite(location, u, v, width, height);
    }

    default void blitSprite(ResourceLocation location, int u, int v, int blitOffset, int width, int height) {
        // A zero width or height draws nothing and skips the atlas lookup; negative sizes are not
        // caught here.
        if (width == 0 || height == 0) {
            return;
        }
        final var sprite = guiSprite(location);
        final var scaling = guiScaling(sprite);
        // A Tile sprite is repeated from its top-left corner, using the tile size both as the step
        // and as the texture size for the UV maths.
        if (scaling instanceof PortGuiSpriteScaling.Tile tile) {
            blitTiledSprite(sprite, u, v, blitOffset, width, height, 0, 0, tile.width(), tile.height(), tile.width(), tile.height());
        } else if (scaling instanceof PortGuiSpriteScaling.NineSlice nineSlice) {
            blitNineSlicedSprite(sprite, nineSlice, u, v, blitOffset, width, height);
        } else {
            // Stretch and any other scaling draw the whole sprite scaled into the target
            // rectangle.
            self().m_280159_(u, v, blitOffset, width, height, sprite);
        }
    }

    default void blitSprite(ResourceLocation location, int textureWidth, int textureHeight, int uPosition, int vPosition, int u, int v, int width, int height) {
        if (location.m_135815_().endsWith(".png")) {
            if (location.m_135815_().startsWith("textures/gui/sprites/")) {
                location = location.m_247266_(
                        path -> path.substring("textures/gui/sprites/".length(), path.length() - ".png".length())
                );
            } else {
                self().m_280163_(location, u, v, uPosition, vPosition, width, height, textureWidth, textureHeight);
                return;
            }
        }
        // Forwards with depth 0; the path handling above mirrors the seven-argument overload.
        blitSprite(location, textureWidth, textureHeight, uPosition, vPosition, u, v, 0, width, height);
    }

    default void blitSprite(ResourceLocation location, int textureWidth, int textureHeight, int uPosition, int vPosition, int u, int v, int blitOffset, int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        final var sprite = guiSprite(location);
        final var scaling = guiScaling(sprite);
        // Only stretch sprites honour the source offset and texture size; tile and nine-slice
        // sprites fall back to drawing the whole sprite.
        if (scaling instanceof PortGuiSpriteScaling.Stretch) {
            blitSprite(sprite, textureWidth, textureHeight, uPosition, vPosition, u, v, blitOffset, width, height);
        } else {
            self().m_280159_(u, v, blitOffset, width, height, sprite);
        }
    }

    private TextureAtlasSprite guiSprite(ResourceLocation location) {
        // Looks the id up in the atlas registered under PortModelManager.GUI_ATLAS on the current
        // client instance.
        return Minecraft.m_91087_().m_91304_().m_119428_(PortModelManager.GUI_ATLAS).m_118316_(location);
    }

    private PortGuiSpriteScaling guiScaling(TextureAtlasSprite sprite) {
        // A sprite without a GUI metadata section uses PortGuiMetadataSection.DEFAULT's scaling.
        return IPortSpriteContentsExtension.of(sprite.m_245424_()).metadata()
                .m_214059_(PortGuiMetadataSection.TYPE)
                .orElse(PortGuiMetadataSection.DEFAULT)
                .scaling();
    }

    private void blitSprite(TextureAtlasSprite sprite, int textureWidth, int textureHeight, int uPosition, int vPosition, int u, int v, int blitOffset, int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }
        // Source offsets are scaled to a 0-to-16 range before the sprite turns them into UVs:
        // uPosition 4 with textureWidth 32 gives 2.0, and uPosition + width 20 gives 10.0.
        portlib$innerBlit(
            sprite.m_247685_(),
            u, u + width,
            v, v + height,
            blitOffset,
            sprite.m_118367_((16.0 * uPosition) / textureWidth),
            sprite.m_118367_((16.0 * (uPosition + width)) / textureWidth),
            sprite.m_118393_((16.0 * vPosition) / textureHeight),
            sprite.m_118393_((16.0 * (vPosition + height)) / textureHeight)
        );
    }

    default void blitTiledSprite(TextureAtlasSprite sprite, int u, int v, int blitOffset, int width, int height, int uPosition, int vPosition, int tiledWidth, int tiledHeight, int textureWidth, int textureHeight) {
        if (width <= 0 || height <= 0) {
            return;
        }
        // Checked after the empty-area return, so a zero-sized target never throws even when the
        // tile size is invalid.
        if (tiledWidth <= 0 || tiledHeight <= 0) {
            throw new IllegalArgumentException("平铺纹理的尺寸必须为正数");
        }
        // The last column and row are clipped: width 50 with tiledWidth 16 gives pieces of 16, 16,
        // 16 and 2, each sampled from the same uPosition, vPosition.
        for (int x = 0; x < width; x += tiledWidth) {
            int xSegment = Math.min(tiledWidth, width - x);
            for (int y = 0; y < height; y += tiledHeight) {
                int ySegment = Math.min(tiledHeight, height - y);
                blitSprite(sprite, textureWidth, textureHeight, uPosition, vPosition, u + x, v + y, blitOffset, xSegment, ySegment);
            }
        }
    }

    private void blitNineSlicedSprite(TextureAtlasSprite sprite, PortGuiSpriteScaling.NineSlice nineSlice, int u, int v, int blitOffset, int width, int height) {
        int textureWidth = nineSlice.width();
        int textureHeight = nineSlice.height();
        PortGuiSpriteScaling.NineSlice.Border border = nineSlice.border();
        // Each border is capped at half the target size so opposite borders never overlap: width
        // 10 with a left border of 8 gives leftBorder 5.
        int leftBorder = Math.min(border.left(), width / 2);
        int rightBorder = Math.min(border.right(), width / 2);
        int topBorder = Math.min(border.top(), height / 2);
        int bottomBorder = Math.min(border.bottom(), height / 2);
        // At the native size the sprite is drawn once, with no slicing.
        if (width == textureWidth && height == textureHeight) {
            blitSprite(sprite, textureWidth, textureHeight, 0, 0, u, v, blitOffset, width, height);
            return;
        }
        // Only the width differs, so three columns are drawn: left cap, tiled middle, right cap.
        // The middle tile width, texture width minus both borders, must be positive whenever the
        // middle span is not empty, or blitTiledSprite throws.
        if (height == textureHeight) {
            blitSprite(sprite, textureWidth, textureHeight, 0, 0, u, v, blitOffset, leftBorder, height);
            blitTiledSprite(sprite, u + leftBorder, v, blitOffset, width - leftBorder - rightBorder, height, leftBorder, 0, textureWidth - leftBorder - rightBorder, textureHeight, textureWidth, textureHeight);
            blitSprite(sprite, textureWidth, textureHeight, textureWidth - rightBorder, 0, u + width - rightBorder, v, blitOffset, rightBorder, height);
        } else if (width == textureWidth) {
            blitSprite(sprite, textureWidth, textureHeight, 0, 0, u, v, blitOffset, width, topBorder);
            blitTiledSprite(sprite, u, v + topBorder, blitOffset, width, height - topBorder - bottomBorder, 0, topBorder, textureWidth, textureHeight - topBorder - bottomBorder, textureWidth, textureHeight);
            blitSprite(sprite, textureWidth, textureHeight, 0, textureHeight - bottomBorder, u, v + height - bottomBorder, blitOffset, width, bottomBorder);
        } else {
            // The four corners are drawn once at their border sizes; the edges and the centre
            // below are tiled to fill the remaining space.
            blitSprite(sprite, textureWidth, textureHeight, 0, 0, u, v, blitOffset, leftBorder, topBorder);
            blitTiledSprite(sprite, u + leftBorder, v, blitOffset, width - leftBorder - rightBorder, topBorder, leftBorder, 0, textureWidth - leftBorder - rightBorder, topBorder, textureWidth, textureHeight);
            blitSprite(sprite, textureWidth, textureHeight, textureWidth - rightBorder, 0, u + width - rightBorder, v, blitOffset, rightBorder, topBorder);
            blitSprite(sprite, textureWidth, textureHeight, 0, textureHeight - bottomBorder, u, v + height - bottomBorder, blitOffset, leftBorder, bottomBorder);
            blitTiledSprite(sprite, u + leftBorder, v + height - bottomBorder, blitOffset, width - leftBorder - rightBorder, bottomBorder, leftBorder, textureHeight - bottomBorder, textureWidth - leftBorder - rightBorder, bottomBorder, textureWidth, textureHeight);
            blitSprite(sprite, textureWidth, textureHeight, textureWidth - rightBorder, textureHeight - bottomBorder, u + width - rightBorder, v + height - bottomBorder, blitOffset, rightBorder, bottomBorder);
            blitTiledSprite(sprite, u, v + topBorder, blitOffset, leftBorder, height - topBorder - bottomBorder, 0, topBorder, leftBorder, textureHeight - topBorder - bottomBorder, textureWidth, textureHeight);
            blitTiledSprite(sprite, u + leftBorder, v + topBorder, blitOffset, width - leftBorder - rightBorder, height - topBorder - bottomBorder, leftBorder, topBorder, textureWidth - leftBorder - rightBorder, textureHeight - topBorder - bottomBorder, textureWidth, textureHeight);
            blitTiledSprite(sprite, u + width - rightBorder, v + topBorder, blitOffset, rightBorder, height - topBorder - bottomBorder, textureWidth - rightBorder, topBorder, rightBorder, textureHeight - topBorder - bottomBorder, textureWidth, textureHeight);
        }
    }

    /**
     * Supplied by the implementing GuiGraphics; x1..x2 and y1..y2 are screen bounds, and
     * minU..maxU and minV..maxV are the UV bounds computed from the sprite.
     */
    void portlib$innerBlit(ResourceLocation atlasLocation, int x1, int x2, int y1, int y2, int blitOffset, float minU, float maxU, float minV, float maxV);

    /**
     * Throws ClassCastException when the given GuiGraphics does not implement this interface.
     */
    static IPortGuiGraphicsExtension of(GuiGraphics graphics) {
        return (IPortGuiGraphicsExtension) graphics;
    }
}
