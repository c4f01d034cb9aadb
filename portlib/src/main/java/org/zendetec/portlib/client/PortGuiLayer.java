/*
 * Draw callback for one GUI layer; PortIGuiOverlayExtension.wrap turns Forge overlays into it.
 */
package org.zendetec.portlib.client;

import net.minecraft.client.gui.GuiGraphics;

public interface PortGuiLayer {
    void render(GuiGraphics guiGraphics, PortDeltaTicker deltaTicker);
}
