// Minecraft stand-in.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.nio.file.*;

public class Resource {
    private final Path file;

    public Resource(Path file) { this.file = file; }

    public ResourceMetadata m_215509_() throws IOException {
        Path metadata = file.resolveSibling(file.getFileName() + ".mcmeta");
        return Files.exists(metadata) ? ResourceMetadata.fromJson(Files.readString(metadata)) : ResourceMetadata.f_215577_;
    }
}
