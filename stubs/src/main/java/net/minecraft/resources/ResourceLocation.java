// Minecraft stand-in.
package net.minecraft.resources;

import java.util.function.UnaryOperator;

/**
 * Characters are not checked here, while the game throws ResourceLocationException for invalid
 * namespace or path characters.
 */
public record ResourceLocation(String m_135827_, String m_135815_) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public ResourceLocation m_247266_(UnaryOperator<String> pathOperator) { return new ResourceLocation(m_135827_, pathOperator.apply(m_135815_)); }
    public String toString() { return m_135827_ + ":" + m_135815_; }
}
