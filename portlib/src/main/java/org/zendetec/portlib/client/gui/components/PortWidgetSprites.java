/*
 * Picks one of four sprites by state: enabled chooses between the enabled pair and the disabled
 * pair, and focused chooses within that pair. For example, get(false, true) gives disabledFocused.
 */
package org.zendetec.portlib.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record PortWidgetSprites(ResourceLocation enabled, ResourceLocation disabled, ResourceLocation enabledFocused,
                                ResourceLocation disabledFocused) {
    public ResourceLocation get(boolean enabled, boolean focused) {
        if (enabled) {
            return focused ? this.enabledFocused : this.enabled;
        }
        return focused ? this.disabledFocused : this.disabled;
    }
}
