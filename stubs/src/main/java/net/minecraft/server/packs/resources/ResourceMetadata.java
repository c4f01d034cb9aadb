// Minecraft stand-in.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.util.Optional;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;

public interface ResourceMetadata {
    ResourceMetadata f_215577_ = fromJson("{}");

    <T> Optional<T> m_214059_(MetadataSectionSerializer<T> serializer);

    static ResourceMetadata fromJson(String text) {
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        return new ResourceMetadata() {
            public <T> Optional<T> m_214059_(MetadataSectionSerializer<T> serializer) {
                String name = serializer.m_7991_();
                return json.has(name) ? Optional.of(serializer.m_6322_(json.getAsJsonObject(name))) : Optional.empty();
            }
        };
    }
}
