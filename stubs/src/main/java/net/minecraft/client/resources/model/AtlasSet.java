// Minecraft stand-in: atlases from their infos' directory sources, the packs being the class path's assets/.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class AtlasSet {
    private final Map<ResourceLocation, ResourceLocation> atlasInfos;
    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();

    public AtlasSet(Map<ResourceLocation, ResourceLocation> atlases, TextureManager textureManager) { this.atlasInfos = atlases; }
    public TextureAtlas getAtlas(ResourceLocation location) { return atlases.get(location); }

    public void reload() throws Exception {
        List<Path> packs = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("assets"))) {
            // Only file URLs count, so assets packed inside jars are not found.
            if (url.getProtocol().equals("file")) {
                packs.add(Path.of(url.toURI()));
            }
        }
        for (Map.Entry<ResourceLocation, ResourceLocation> atlas : atlasInfos.entrySet()) {
            List<SpriteContents> sprites = new ArrayList<>();
            for (Path info : packs) {
                info = info.resolve(atlas.getValue().m_135827_() + "/atlases/" + atlas.getValue().m_135815_() + ".json");
                for (JsonElement element : Files.exists(info) ? JsonParser.parseString(Files.readString(info)).getAsJsonObject().getAsJsonArray("sources") : new JsonArray()) {
                    JsonObject source = element.getAsJsonObject();
                    // Sources of any other type are skipped, while the game also handles single,
                    // filter, unstitch and paletted_permutations sources.
                    if (!source.get("type").getAsString().equals("directory")) {
                        continue;
                    }
                    String pattern = "([^/]+)/textures/" + source.get("source").getAsString() + "/(.+)\\.png";
                    for (Path pack : packs) {
                        try (Stream<Path> files = Files.walk(pack)) {
                            for (Path file : files.filter(file -> pack.relativize(file).toString().matches(pattern)).toList()) {
                                String[] name = pack.relativize(file).toString().replaceFirst(pattern, "$1:" + source.get("prefix").getAsString() + "$2").split(":");
                                sprites.add(SpriteLoader.loadSprite(new ResourceLocation(name[0], name[1]), new Resource(file)));
                            }
                        }
                    }
                }
            }
            sprites.removeIf(Objects::isNull);
            atlases.put(atlas.getKey(), new TextureAtlas(atlas.getKey(), sprites));
        }
    }

    public static class StitchResult {}
}
