// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

public class TextureManager {}
