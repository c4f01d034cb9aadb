// Minecraft stand-in.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_237098_ = Component.literal("");
}
