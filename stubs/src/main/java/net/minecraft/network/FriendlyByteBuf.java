// Minecraft stand-in: equal when the written bytes are.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;

public record FriendlyByteBuf(ByteBuf source) {
    public FriendlyByteBuf m_130130_(int value) {
        for (; (value & -128) != 0; value >>>= 7) {
            source.writeByte(value & 127 | 128);
        }
        source.writeByte(value);
        return this;
    }

    /**
     * Unlike the game, which throws an EncoderException for strings over 32767 characters, this
     * stub checks no length.
     */
    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public FriendlyByteBuf m_130085_(ResourceLocation location) { return m_130070_(location.toString()); }

    public <T> void m_236828_(Collection<T> collection, BiConsumer<FriendlyByteBuf, T> writer) {
        m_130130_(collection.size());
        collection.forEach(element -> writer.accept(this, element));
    }
}
