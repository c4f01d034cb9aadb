/*
 * Bridges Forge events to Port wrappers. Overlay Pre and Post events are reposted on the Forge bus
 * as PortRenderGuiLayerEvent. Client setup is reposted through the mod loader as
 * PortFMLClientSetupEvent, which the test sees reach each loaded mod's listeners.
 */
package org.zendetec.portlib.event;

import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.zendetec.portlib.event.client.PortRenderGuiLayerEvent;
import org.zendetec.portlib.event.lifecycle.PortFMLClientSetupEvent;

public final class PortEventHooks {
    /**
     * Read and set only inside the synchronized register, so concurrent or repeated calls install
     * the listeners just once.
     */
    private static boolean registered;

    /**
     * Installs the listeners once, the client setup one on the mod bus of the mod being loaded.
     */
    public static synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RenderGuiOverlayEvent.Pre.class,
                e -> MinecraftForge.EVENT_BUS.post(new PortRenderGuiLayerEvent.Pre(e)));
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RenderGuiOverlayEvent.Post.class,
                e -> MinecraftForge.EVENT_BUS.post(new PortRenderGuiLayerEvent.Post(e)));
        // This is the mod bus of whichever mod is loading at the first call; PortLib calls
        // register from its constructor, so it is PortLib's bus.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class,
                e -> ModLoader.get().postEvent(new PortFMLClientSetupEvent(e)));
    }
}
