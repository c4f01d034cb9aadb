/*
 * Exposes the private innerBlit of GuiGraphics through IPortGuiGraphicsExtension, so code holding
 * a GuiGraphics can draw a texture region by passing the screen rectangle, blit offset and UV
 * bounds directly.
 */
package org.zendetec.portlib.diff.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.zendetec.portlib.wrapper.common.extensions.IPortGuiGraphicsExtension;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(GuiGraphics.class)
public abstract class GuiGraphicsMixin implements IPortGuiGraphicsExtension {
    @Override
    @Invoker("innerBlit")
    public abstract void portlib$innerBlit(ResourceLocation resourceLocation, int x1, int x2, int y1, int y2, int blitOffset, float minU, float maxU, float minV, float maxV);
}
