/*
 * Mod entry point: the constructor hooks data generation and common setup on PortLib's mod bus,
 * then installs the shared event bridges.
 */
package org.zendetec.portlib;

import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zendetec.portlib.diff.datagen.PortBiomeTagsProvider;
import org.zendetec.portlib.event.PortEventHooks;
import org.zendetec.portlib.event.network.PortRegisterPayloadHandlersEvent;

@Mod("portlib")
public class PortLib {
    public static final Logger LOGGER = LoggerFactory.getLogger("PortLib");

    public PortLib() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // includeServer is the provider's run flag, so the biome tags are written only when the
        // run includes server data.
        modBus.addListener(EventPriority.NORMAL, false, GatherDataEvent.class, e -> e.getGenerator().addProvider(e.includeServer(),
                new PortBiomeTagsProvider(e.getGenerator().getPackOutput(), e.getLookupProvider(), e.getExistingFileHelper())));
        // Posting through ModLoader rather than this bus lets other mods' listeners receive the
        // event; the test sees one registrar each for alpha and beta.
        modBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class,
                e -> ModLoader.get().postEvent(new PortRegisterPayloadHandlersEvent()));
        // This runs while PortLib is the loading mod, so the client setup bridge lands on
        // PortLib's bus; later calls return at once.
        PortEventHooks.register();
    }
}
