/*
 * Turns a Forge overlay into a PortGuiLayer. Its render calls the overlay with f_91065_ of
 * Minecraft.m_91087_(), the ticker's partial tick and two values read from the graphics.
 */
package PortLib.extensions.net.minecraftforge.client.gui.overlay.IGuiOverlay;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.zendetec.portlib.client.PortGuiLayer;

public class PortIGuiOverlayExtension {
    public static PortGuiLayer wrap(IGuiOverlay overlay) {
        // The cast to ForgeGui is checked each time the layer renders, not when it is wrapped.
        return (guiGraphics, deltaTicker) -> overlay.render((ForgeGui) Minecraft.m_91087_().f_91065_, guiGraphics,
                deltaTicker.getGameTimeDeltaPartialTick(), guiGraphics.m_280182_(), guiGraphics.m_280206_());
    }
}
