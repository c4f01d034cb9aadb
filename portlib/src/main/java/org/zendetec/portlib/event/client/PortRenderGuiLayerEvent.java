/*
 * Wraps Forge's RenderGuiOverlayEvent so listeners get the GUI graphics, overlay id and a
 * PortGuiLayer view of the overlay being drawn. Pre and Post map to the before and after phases,
 * and only Pre is marked cancellable. Loading either nested class calls PortEventHooks.register(),
 * so the hooks are set up before the first event of that kind is built.
 */
package org.zendetec.portlib.event.client;

import PortLib.extensions.net.minecraftforge.client.gui.overlay.IGuiOverlay.PortIGuiOverlayExtension;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;

import org.zendetec.portlib.client.PortDeltaTicker;
import org.zendetec.portlib.client.PortGuiLayer;
import org.zendetec.portlib.event.IPortCancellableEvent;
import org.zendetec.portlib.event.PortEvent;
import org.zendetec.portlib.event.PortEventHooks;

public abstract class PortRenderGuiLayerEvent<E extends RenderGuiOverlayEvent> extends PortEvent<E> {
    /**
     * Built on first getLayer call and reused for the rest of this event's lifetime.
     */
    private PortGuiLayer layer;

    public PortRenderGuiLayerEvent(E e) {
        super(e);
    }

    public GuiGraphics getGuiGraphics() {
        return e.getGuiGraphics();
    }

    /**
     * Returns the shared ticker whatever the wrapped event holds.
     */
    public PortDeltaTicker getPartialTick() {
        return PortDeltaTicker.INSTANCE;
    }

    public ResourceLocation getName() {
        return e.getOverlay().id();
    }

    public PortGuiLayer getLayer() {
        if (layer == null) {
            // Lazy so that listeners that never ask for the layer pay nothing for the wrapping.
            layer = PortIGuiOverlayExtension.wrap(e.getOverlay().overlay());
        }
        return layer;
    }

    public static class Pre extends PortRenderGuiLayerEvent<RenderGuiOverlayEvent.Pre> implements IPortCancellableEvent {
        static {
            PortEventHooks.register();
        }

        public Pre(RenderGuiOverlayEvent.Pre pre) {
            super(pre);
        }
    }

    public static class Post extends PortRenderGuiLayerEvent<RenderGuiOverlayEvent.Post> {
        static {
            PortEventHooks.register();
        }

        public Post(RenderGuiOverlayEvent.Post post) {
            super(post);
        }
    }
}
