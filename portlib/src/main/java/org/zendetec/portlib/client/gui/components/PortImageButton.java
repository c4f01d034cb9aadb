/*
 * A Button that draws itself from a PortWidgetSprites set instead of a fixed texture. On each
 * render it picks a sprite from two of the widget's state flags and stretches that sprite over the
 * button's full position and size through the graphics extension.
 */
package org.zendetec.portlib.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.zendetec.portlib.wrapper.common.extensions.IPortGuiGraphicsExtension;

public class PortImageButton extends Button {
    private final PortWidgetSprites sprites;

    public PortImageButton(int pX, int pY, int pWidth, int pHeight, PortWidgetSprites sprites,
                           OnPress pOnPress, Component pMessage) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, Button.f_252438_);
        this.sprites = sprites;
    }

    public PortImageButton(int pX, int pY, int pWidth, int pHeight, PortWidgetSprites sprites, OnPress pOnPress) {
        // Convenience form that supplies a fixed message component from CommonComponents, leaving
        // the button without caller-chosen text.
        this(pX, pY, pWidth, pHeight, sprites, pOnPress, CommonComponents.f_237098_);
    }

    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The two booleans go to sprites.get in this order, so swapping them would select the
        // wrong state's sprite.
        ResourceLocation resourceLocation = this.sprites.get(this.m_142518_(), this.m_198029_());
        IPortGuiGraphicsExtension.of(pGuiGraphics).blitSprite(resourceLocation, this.m_252754_(), this.m_252907_(), this.m_5711_(), this.m_93694_());
    }
}
