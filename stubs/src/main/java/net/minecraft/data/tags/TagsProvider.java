// Minecraft stand-in: writes data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.data.tags;

import com.google.gson.Gson;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored, so no check is made that the referenced entries or
     * tags exist, as the Forge provider does.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) { return builders.computeIfAbsent(tag.location(), location -> new TagAppender<>()); }

    public CompletableFuture<?> run() {
        return lookupProvider.thenAccept(provider -> {
            m_6577_(provider);
            builders.forEach((tag, appender) -> {
                // Written straight to the output folder, not through a CachedOutput as in the
                // game.
                Path file = output.getOutputFolder().resolve("data/" + tag.m_135827_() + "/tags/" + registryKey.m_135782_().m_135815_() + "/" + tag.m_135815_() + ".json");
                try {
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, new Gson().toJson(Map.of("values", appender.values)));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        });
    }

    public static class TagAppender<T> {
        private final List<String> values = new ArrayList<>();

        public TagAppender<T> m_255204_(ResourceKey<T> key) { return add(key.m_135782_().toString()); }
        public TagAppender<T> m_206428_(TagKey<T> tag) { return add("#" + tag.location()); }

        private TagAppender<T> add(String value) {
            values.add(value);
            return this;
        }
    }
}
