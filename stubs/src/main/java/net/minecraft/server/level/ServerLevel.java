// Minecraft stand-in.
package net.minecraft.server.level;

public class ServerLevel {
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerChunkCache m_7726_() { return chunkSource; }
}
