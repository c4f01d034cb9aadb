/*
 * Holds fixed identifiers for a gui atlas texture and its info name, plus a public static map of
 * stitch results keyed by atlas location, which stays null until other code assigns it and is
 * shared by all callers.
 */
package org.zendetec.portlib.diff;

import java.util.Map;

import net.minecraft.client.resources.model.AtlasSet;
import net.minecraft.resources.ResourceLocation;

public class PortModelManager {
    public static final ResourceLocation GUI_ATLAS = ResourceLocation.withDefaultNamespace("textures/atlas/gui.png");
    public static final ResourceLocation GUI_ATLAS_INFO = ResourceLocation.withDefaultNamespace("gui");

    public static Map<ResourceLocation, AtlasSet.StitchResult> atlasPreparations;
}
