/*
 * Parses the "gui" metadata section of a resource into a record holding sprite scaling, falling
 * back to the default scaling when the "scaling" field is absent. TYPE runs CODEC over the
 * section's JSON, while cache wraps a ResourceMetadata so that lookups through TYPE hit the
 * wrapped metadata at most once and every other serializer passes straight through.
 */
package org.zendetec.portlib.client.gui;

import com.google.common.base.Suppliers;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.resources.ResourceMetadata;

import org.jetbrains.annotations.NotNull;
import org.zendetec.portlib.PortLib;

public record PortGuiMetadataSection(PortGuiSpriteScaling scaling) {
    public static final PortGuiMetadataSection DEFAULT =
            new PortGuiMetadataSection(PortGuiSpriteScaling.DEFAULT);

    /**
     * Because the field is optional with a default, an empty gui object decodes to a section whose
     * scaling equals PortGuiSpriteScaling.DEFAULT.
     */
    public static final Codec<PortGuiMetadataSection> CODEC = PortGuiSpriteScaling.CODEC
            .optionalFieldOf("scaling", PortGuiSpriteScaling.DEFAULT)
            .xmap(PortGuiMetadataSection::new, PortGuiMetadataSection::scaling)
            .codec();

    public static final MetadataSectionSerializer<PortGuiMetadataSection> TYPE =
            new MetadataSectionSerializer<>() {
                @NotNull
                public String m_7991_() {
                    return "gui";
                }

                @NotNull
                public PortGuiMetadataSection m_6322_(JsonObject pJson) {
                    // resultOrPartial logs each decode error and keeps a partial result if one
                    // exists; only when nothing at all decodes does orElseThrow raise the
                    // JsonParseException.
                    return CODEC.parse(JsonOps.INSTANCE, pJson)
                            .resultOrPartial(PortLib.LOGGER::error)
                            .orElseThrow(() -> new JsonParseException("无效的 GUI 精灵元数据"));
                }
            };

    public static ResourceMetadata cache(ResourceMetadata metadata) {
        // Suppliers.memoize runs the delegate lookup on the first get only, so an empty Optional
        // or a parse failure's outcome is reused rather than recomputed.
        Supplier<Optional<PortGuiMetadataSection>> gui = Suppliers.memoize(
                () -> metadata.m_214059_(PortGuiMetadataSection.TYPE));
        return new ResourceMetadata() {
            @NotNull
            public <T> Optional<T> m_214059_(@NotNull MetadataSectionSerializer<T> metadataSerializer) {
                // Serializers are matched by identity, so only this exact TYPE instance is served
                // from the cache; the unchecked cast holds because TYPE's type argument is
                // PortGuiMetadataSection.
                return (metadataSerializer == PortGuiMetadataSection.TYPE) ?
                        (Optional<T>) gui.get() : metadata.m_214059_(metadataSerializer);
            }
        };
    }
}
