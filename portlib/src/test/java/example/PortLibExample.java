/*
 * Runs PortLib with a sample mod outside the game. It loads both mods, posts client setup and then
 * common setup, and generates data into the directory named by the first argument. It then prints
 * each file produced with its contents.
 */
package example;

import java.nio.file.*;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.zendetec.portlib.PortLib;
import org.zendetec.portlib.event.lifecycle.PortFMLClientSetupEvent;
import org.zendetec.portlib.event.network.PortRegisterPayloadHandlersEvent;

public class PortLibExample {
    public static void main(String[] args) throws Exception {
        // PortLib is loaded first so that its constructor installs the setup bridges; the sample
        // mod's Port listeners receive nothing without them.
        ModLoader.get().loadMod(PortLib.class);
        ModLoader.get().loadMod(ExampleMod.class);
        ModLoader.get().postEvent(new FMLClientSetupEvent());
        ModLoader.get().postEvent(new FMLCommonSetupEvent());
        // args[0] is required; with no arguments this throws ArrayIndexOutOfBoundsException.
        DataGenerator generator = new DataGenerator(Path.of(args[0]));
        ModLoader.get().postEvent(new GatherDataEvent(generator));
        generator.run();
        // The paths are sorted so the printed order does not depend on the order in which the file
        // system is walked.
        for (Path file : Files.walk(Path.of(args[0])).filter(Files::isRegularFile).sorted().toList()) {
            System.out.println(file + " " + Files.readString(file));
        }
    }

    @Mod("example")
    public static class ExampleMod {
        public ExampleMod() {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            // The queued work goes to the wrapped Forge client setup event.
            modBus.addListener(EventPriority.NORMAL, false, PortFMLClientSetupEvent.class, event -> event.enqueueWork(() -> System.out.println("client setup work ran")));
            // Prints the PortPayloadHandler that the registrar returns: version 1 and, as the test
            // shows for its own mods, this mod's id.
            modBus.addListener(EventPriority.NORMAL, false, PortRegisterPayloadHandlersEvent.class, event -> System.out.println(event.registrar("1")));
        }
    }
}
