/*
 * Checks PortLib's behaviour end to end with JUnit. Three mods are loaded once, and then each test
 * drives one feature: metadata decoding, GUI atlas loading, sprite drawing by scaling, image
 * buttons, the entity preview, setup events, overlay layer events, biome tag generation and entity
 * sync to trackers. Tests compare what was recorded against exact expected values: blits, scissor
 * calls, sent packets, a log list or the shared seen list.
 */
package org.zendetec.portlib;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import io.netty.buffer.Unpooled;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher.Render;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.zendetec.portlib.client.gui.PortGuiMetadataSection;
import org.zendetec.portlib.client.gui.PortGuiSpriteScaling.*;
import org.zendetec.portlib.client.gui.components.*;
import org.zendetec.portlib.diff.*;
import org.zendetec.portlib.diff.attachment.PortAttachmentSync;
import org.zendetec.portlib.event.client.PortRenderGuiLayerEvent;
import org.zendetec.portlib.event.lifecycle.PortFMLClientSetupEvent;
import org.zendetec.portlib.event.network.PortRegisterPayloadHandlersEvent;
import org.zendetec.portlib.network.PortPayloadHandler;
import org.zendetec.portlib.wrapper.common.extensions.*;

class PortLibTest {
    /**
     * Static because the mods' listeners add to it. Only the setup test posts the events that fill
     * it, and it is never cleared, so posting them again would append duplicates.
     */
    static final List<Object> seen = new ArrayList<>();
    /**
     * JUnit makes a new instance for each test, so every test gets its own level and viewer, and
     * packets sent in one test do not appear in another.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer viewer = new ServerPlayer();

    /**
     * Constructor shared by both test mods. Each mod asks for a registrar with version "2" and
     * queues client work that records its class. getClass() inside the lambda is the enclosing
     * instance's class, Alpha or Beta.
     */
    public static class ModOnPortLib {
        public ModOnPortLib() {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            modBus.addListener(EventPriority.NORMAL, false, PortRegisterPayloadHandlersEvent.class, event -> seen.add(event.registrar("2")));
            modBus.addListener(EventPriority.NORMAL, false, PortFMLClientSetupEvent.class, event -> event.enqueueWork(() -> seen.add(getClass())));
        }
    }

    @Mod("alpha")
    public static class Alpha extends ModOnPortLib {}

    @Mod("beta")
    public static class Beta extends ModOnPortLib {}

    /**
     * Its sendPairingData adds a marker packet with entity id -1, so the pairing test can see
     * where the entity's own data falls in the bundle.
     */
    static class Pet extends LivingEntity {
        public void sendPairingData(ServerPlayer player, Consumer<Packet<ClientGamePacketListener>> bundle) {
            bundle.accept(new ClientboundAddEntityPacket(-1));
        }
    }

    @BeforeAll
    static void loadModsAndAtlases() throws Exception {
        for (Class<?> mod : List.of(PortLib.class, Alpha.class, Beta.class)) {
            ModLoader.get().loadMod(mod);
        }
        Minecraft.m_91087_().m_91304_().reload();
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("portlib_test", path);
    }

    /**
     * Runs a drawing on a fresh 320x240 graphics through the extension view and returns every blit
     * it recorded, in order.
     */
    static List<Blit> draw(Consumer<IPortGuiGraphicsExtension> drawing) {
        GuiGraphics graphics = new GuiGraphics(320, 240);
        drawing.accept(IPortGuiGraphicsExtension.of(graphics));
        return graphics.blits;
    }

    /**
     * The expected GUI atlas blit for a width x height piece at (x, y), with texture coordinates
     * divided by the sprite size. For example, piece(16, 0, 16, 16, 4, 0, 0) spans y 16 to 20, u 0
     * to 1 and v 0 to 0.25.
     */
    static Blit piece(float size, int x, int y, int width, int height, int u, int v) {
        return new Blit(PortModelManager.GUI_ATLAS, x, x + width, y, y + height, 0, u / size, (u + width) / size, v / size, (v + height) / size);
    }

    /**
     * Decodes a JSON object with the GUI metadata section type and returns its scaling; a decoding
     * failure surfaces as JsonParseException.
     */
    static Object scaling(String gui) {
        return PortGuiMetadataSection.TYPE.m_6322_(JsonParser.parseString(gui).getAsJsonObject()).scaling();
    }

    @Test
    void metadataDecodesEachScalingAndRejectsWhatDoesNotDecode() {
        // With no scaling field, the result equals a Stretch.
        assertEquals(new Stretch(), scaling("{}"));
        assertEquals(new NineSlice(9, 9, new NineSlice.Border(1, 2, 3, 4)), scaling("{scaling: {type: nine_slice, width: 9, height: 9, border: {left: 1, top: 2, right: 3, bottom: 4}}}"));
        // A tile without a height fails; the missing value is not defaulted.
        assertThrows(JsonParseException.class, () -> scaling("{scaling: {type: tile, width: 16}}"));
    }

    @Test
    void loadedSpritesKeepTheirMetadataAndAnUnreadableOneIsDropped() {
        var atlas = Minecraft.m_91087_().m_91304_().m_119428_(PortModelManager.GUI_ATLAS);
        // The atlas keeps each sprite's metadata, so tile reads back as Tile(16, 16).
        assertEquals(new Tile(16, 16), IPortSpriteContentsExtension.of(atlas.m_118316_(id("tile")).m_245424_()).metadata().m_214059_(PortGuiMetadataSection.TYPE).get().scaling());
        // A sprite whose metadata cannot be read is left out, so looking it up gives
        // minecraft:missingno.
        assertEquals("minecraft:missingno", atlas.m_118316_(id("unreadable")).m_245424_().name().toString());
    }

    @Test
    void spritesAreDrawnByTheirScaling() {
        // plain has no metadata, so it is stretched as one whole-texture blit over x 5 to 35 and y
        // 6 to 46. The full textures/gui/sprites/ path is drawn under the short id.
        assertEquals(List.of(new Blit(id("plain"), 5, 35, 6, 46, 0, 0, 1, 0, 1)), draw(g -> g.blitSprite(id("textures/gui/sprites/plain.png"), 5, 6, 30, 40, 64, 64)));
        // An id outside the sprites folder is drawn under the id as given.
        assertEquals(List.of(new Blit(id("logo.png"), 5, 35, 6, 46, 0, 0, 1, 0, 1)), draw(g -> g.blitSprite(id("logo.png"), 5, 6, 30, 40, 64, 32)));
        // Sub-region form: from a 32x32 sprite it takes the 16x8 region at u 8, v 4 and draws it
        // at (10, 20), so u runs from 8/32 to 24/32 and v from 4/32 to 12/32.
        assertEquals(List.of(piece(32, 10, 20, 16, 8, 8, 4)), draw(g -> g.blitSprite(id("plain"), 32, 32, 8, 4, 10, 20, 16, 8)));
        // A width of zero draws nothing.
        assertEquals(List.of(), draw(g -> g.blitSprite(id("plain"), 5, 6, 0, 40)));
        // A 16x16 tile over 20x20 gives four blits, column by column: the full tile, then pieces
        // cut to the 4 leftover pixels at the bottom, the right and the corner, each starting at u
        // 0, v 0.
        assertEquals(List.of(piece(16, 0, 0, 16, 16, 0, 0), piece(16, 0, 16, 16, 4, 0, 0), piece(16, 16, 0, 4, 16, 0, 0), piece(16, 16, 16, 4, 4, 0, 0)), draw(g -> g.blitSprite(id("tile"), 0, 0, 20, 20)));
        // 6x6 from 8x8 with borders of 2: corners from the texture's corners, the rest from its middle.
        Set<Blit> nineSlices = new HashSet<>();
        // x and y step through 0, 2 and 4 on the 6x6 target; only a piece at 4 reads from 6 in the
        // texture, so the far edges come from the far border.
        for (int x = 0; x <= 4; x += 2) {
            for (int y = 0; y <= 4; y += 2) {
                nineSlices.add(piece(8, x, y, 2, 2, x == 4 ? 6 : x, y == 4 ? 6 : y));
            }
        }
        List<Blit> drawn = draw(g -> g.blitSprite(id("nine"), 0, 0, 6, 6));
        // Comparing the count and a set checks for nine distinct pieces without fixing their
        // order.
        assertEquals(List.of(9, nineSlices), List.of(drawn.size(), Set.copyOf(drawn)));
    }

    @Test
    void imageButtonDrawsTheSpriteOfItsState() {
        PortImageButton button = new PortImageButton(10, 20, 40, 16, new PortWidgetSprites(id("on"), id("off"), id("on_hover"), id("off_hover")), b -> {});
        GuiGraphics graphics = new GuiGraphics(320, 240);
        // The cursor at (15, 25) is inside the 40x16 button at (10, 20), so the active button
        // draws on_hover.
        button.render(graphics, 15, 25, 0);
        button.active = false;
        // Once inactive, with the cursor at (0, 0) outside the button, it draws off.
        button.render(graphics, 0, 0, 0);
        assertEquals(List.of(new Blit(id("on_hover"), 10, 50, 20, 36, 0, 0, 1, 0, 1), new Blit(id("off"), 10, 50, 20, 36, 0, 0, 1, 0, 1)), graphics.blits);
    }

    @Test
    void entityPreviewTurnsTowardTheCursorAndRestoresTheEntity() {
        LivingEntity entity = new LivingEntity();
        // Nonzero so the test can see that the value is put back after drawing.
        entity.f_20885_ = 40;
        GuiGraphics graphics = new GuiGraphics(320, 240);
        // The cursor is 40 pixels left of and above the centre: both angles are atan(1).
        IPortInventoryScreenExtension.renderEntityInInventoryFollowsMouse(graphics, 0, 0, 100, 100, 30, 0, 10, 10, entity);
        float angle = (float) Math.atan(1);
        // atan(1) is about 0.785, so the factor 20 gives about 15.7 and the factor 40 about 31.4:
        // the expected values are about 195.7, 211.4, -15.7, 211.4 and 211.4.
        assertEquals(List.of(new Render(180 + angle * 20, 180 + angle * 40, -angle * 20, 180 + angle * 40, 180 + angle * 40, false)), Minecraft.m_91087_().m_91290_().renders);
        // After drawing, all five values are back to what they were before: zeros, and 40 for
        // f_20885_.
        assertEquals(List.of(0F, 0F, 0F, 40F, 0F), List.of(entity.m_146908_(), entity.m_146909_(), entity.f_20883_, entity.f_20885_, entity.f_20886_));
        // Drawing is clipped to the box from (0, 0) to (100, 100), and the clip is removed
        // afterwards.
        assertEquals(List.of("enable 0,0,100,100", "disable"), graphics.scissors);
    }

    @Test
    void setupGivesEachModItsOwnRegistrarAndRunsItsQueuedClientWork() {
        // Common setup comes first, so both registrars are recorded before either mod's client
        // work.
        ModLoader.get().postEvent(new FMLCommonSetupEvent());
        ModLoader.get().postEvent(new FMLClientSetupEvent());
        // The order within each pair is alpha before beta, the order in which they were loaded.
        assertEquals(List.of(new PortPayloadHandler("alpha", "2"), new PortPayloadHandler("beta", "2"), Alpha.class, Beta.class), seen);
    }

    @Test
    void layerEventsWrapEachOverlayAndCancellingPreSkipsIt() {
        ForgeGui gui = Minecraft.m_91087_().f_91065_;
        List<String> log = new ArrayList<>();
        // A single overlay named minecraft:hotbar that logs the partial tick and the width it is
        // given.
        gui.overlays.add(new NamedGuiOverlay(ResourceLocation.withDefaultNamespace("hotbar"), (forgeGui, graphics, partialTick, width, height) -> log.add(partialTick + " " + width)));
        // log.add always returns true, so only the size decides: Pre logs the layer name and
        // cancels once the log holds more than three entries.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PortRenderGuiLayerEvent.Pre.class, event -> event.setCanceled(!log.add(event.getName().toString()) || log.size() > 3));
        // Post draws the wrapped layer again through PortGuiLayer, which adds the second "0.5
        // 320".
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PortRenderGuiLayerEvent.Post.class, event -> event.getLayer().render(event.getGuiGraphics(), event.getPartialTick()));
        // The wrapped layer's ticker reads from Minecraft rather than from the render call, so the
        // value is set here as well.
        Minecraft.m_91087_().partialTick = 0.5F;
        gui.render(new GuiGraphics(320, 240), 0.5F);
        gui.render(new GuiGraphics(320, 240), 0.5F);
        // The first render logs the name, the overlay's own line and the Post repeat. The second
        // logs the name, which makes the size 4, so it is cancelled and nothing more is logged.
        assertEquals(List.of("minecraft:hotbar", "0.5 320", "0.5 320", "minecraft:hotbar"), log);
    }

    @Test
    void dataGenerationWritesTheBiomeTags(@TempDir Path output) throws Exception {
        DataGenerator generator = new DataGenerator(output);
        ModLoader.get().postEvent(new GatherDataEvent(generator));
        generator.run();
        Path tags = output.resolve("data/portlib/tags/worldgen/biome");
        // One file per key in PortTags.Biomes, 32 in all.
        assertEquals(32, tags.toFile().list().length);
        // Each entry is a file name and its values in lenient JSON, split on ": ". Parsed trees
        // are compared, so formatting does not matter but the order of values does.
        for (String tag : List.of("is_icy: ['minecraft:ice_spikes', 'minecraft:frozen_peaks']", "is_aquatic: ['#portlib:is_ocean', '#portlib:is_river']", "is_underground: ['#forge:is_cave']")) {
            String[] nameAndValues = tag.split(": ");
            assertEquals(JsonParser.parseString("{values: " + nameAndValues[1] + "}"), JsonParser.parseString(Files.readString(tags.resolve(nameAndValues[0] + ".json"))));
        }
    }

    /**
     * Puts the entity in the level's tracking map with the given players as trackers, gives it one
     * heart particle and marks it dirty. It then wraps the entity in a ServerEntity with that
     * update interval. Each call replaces the map entry for that entity id.
     */
    ServerEntity track(LivingEntity entity, int updateInterval, ServerPlayer... trackers) {
        ChunkMap.TrackedEntity tracked = level.m_7726_().f_8325_.new TrackedEntity();
        Arrays.stream(trackers).forEach(player -> tracked.f_140475_.add(player.f_8906_));
        level.m_7726_().f_8325_.f_140150_.put(entity.m_19879_(), tracked);
        IPortLivingEntity.of(entity).portlib$setEffectParticles(List.of(() -> "minecraft:heart"));
        IPortLivingEntity.of(entity).portlib$setDirty(true);
        return new ServerEntity(level, entity, updateInterval);
    }

    /** The entity id, a count of 1, then the strings. */
    static ClientboundCustomPayloadPacket payload(ResourceLocation id, int entityId, String... strings) {
        // The count of 1 means this equals either sync packet only when that packet holds exactly
        // one entry.
        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).m_130130_(entityId).m_130130_(1);
        Arrays.stream(strings).forEach(data::m_130070_);
        return new ClientboundCustomPayloadPacket(id, data);
    }

    @Test
    void dirtyParticlesReachTrackersOnUpdateTicksOnly() {
        LivingEntity entity = new LivingEntity();
        ServerEntity serverEntity = track(entity, 2, viewer);
        // With interval 2 the first call is not an update tick, so nothing is sent.
        serverEntity.sendChanges();
        assertEquals(List.of(), viewer.sent);
        // The second call is an update tick: the particles go to the viewer and the flag is
        // cleared.
        serverEntity.sendChanges();
        assertFalse(IPortLivingEntity.of(entity).portlib$isDirty());
        // With no trackers nothing goes out, so the flag stays set.
        track(entity, 1).sendChanges();
        assertTrue(IPortLivingEntity.of(entity).portlib$isDirty());
        // The viewer, tracked as an entity with itself as tracker, receives its own particles
        // after the earlier entity's packet.
        track(viewer, 1).sendChanges();
        assertEquals(List.of(payload(PortSyncEffectParticlesS2C.ID, entity.m_19879_(), "minecraft:heart"), payload(PortSyncEffectParticlesS2C.ID, viewer.m_19879_(), "minecraft:heart")), viewer.sent);
    }

    @Test
    void pairingBundleCarriesOwnDataThenAttachmentsThenParticles() {
        Pet pet = new Pet();
        // Registered under PortAttachmentSync.ID itself, so that id's string is the first thing in
        // the entry, followed by "full".
        IPortEntityExtension.of(pet).portlib$getSyncedAttachments().put(PortAttachmentSync.ID, buf -> buf.m_130070_("full"));
        List<Packet<ClientGamePacketListener>> bundle = new ArrayList<>();
        ServerEntity tracked = track(pet, 3);
        tracked.sendPairingData(viewer, bundle::add);
        // Bundle order: the add-entity packet, Pet's -1 marker, the attachment payload, then the
        // particle payload.
        assertEquals(List.of(new ClientboundAddEntityPacket(pet.m_19879_()), new ClientboundAddEntityPacket(-1), payload(PortAttachmentSync.ID, pet.m_19879_(), PortAttachmentSync.ID.toString(), "full"),
                payload(PortSyncEffectParticlesS2C.ID, pet.m_19879_(), "minecraft:heart")), bundle);
        // Pairing sends the particles without clearing the dirty flag.
        assertTrue(IPortLivingEntity.of(pet).portlib$isDirty());
        IPortLivingEntity.of(pet).portlib$setDirty(false);
        // Even when not dirty, a second pairing sends the same particle packet, at index 7 where
        // it was at index 3 before.
        tracked.sendPairingData(viewer, bundle::add);
        assertEquals(bundle.get(3), bundle.get(7));
    }
}
