// Forge stand-in.
package net.minecraftforge.client.gui.overlay;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeGui {
    public final List<NamedGuiOverlay> overlays = new ArrayList<>();

    public void render(GuiGraphics guiGraphics, float partialTick) {
        for (NamedGuiOverlay overlay : overlays) {
            if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(guiGraphics, overlay))) {
                overlay.overlay().render(this, guiGraphics, partialTick, guiGraphics.m_280182_(), guiGraphics.m_280206_());
                MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(guiGraphics, overlay));
            }
        }
    }
}
