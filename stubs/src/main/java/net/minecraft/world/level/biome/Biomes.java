// Minecraft stand-in.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class Biomes {
    public static final ResourceKey<Biome> f_151785_ = register("lush_caves"), f_186755_ = register("grove"), f_186756_ = register("snowy_slopes"),
            f_186757_ = register("frozen_peaks"), f_186758_ = register("jagged_peaks"), f_186760_ = register("stony_shore"),
            f_186761_ = register("snowy_plains"), f_186762_ = register("old_growth_birch_forest"),
            f_186763_ = register("old_growth_pine_taiga"), f_186764_ = register("old_growth_spruce_taiga"),
            f_186765_ = register("windswept_hills"), f_186766_ = register("windswept_gravelly_hills"),
            f_186767_ = register("windswept_forest"), f_186768_ = register("windswept_savanna"), f_220595_ = register("mangrove_swamp"),
            f_48148_ = register("snowy_beach"), f_48149_ = register("birch_forest"), f_48151_ = register("dark_forest"),
            f_48152_ = register("snowy_taiga"), f_48166_ = register("warm_ocean"), f_48167_ = register("lukewarm_ocean"),
            f_48168_ = register("cold_ocean"), f_48171_ = register("deep_cold_ocean"), f_48172_ = register("deep_frozen_ocean"),
            f_48174_ = register("ocean"), f_48176_ = register("sunflower_plains"), f_48179_ = register("flower_forest"),
            f_48182_ = register("ice_spikes"), f_48200_ = register("crimson_forest"), f_48201_ = register("warped_forest"),
            f_48202_ = register("plains"), f_48203_ = register("desert"), f_48205_ = register("forest"), f_48206_ = register("taiga"),
            f_48207_ = register("swamp"), f_48211_ = register("frozen_ocean"), f_48212_ = register("frozen_river"),
            f_48215_ = register("mushroom_fields");

    private static ResourceKey<Biome> register(String name) { return ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.withDefaultNamespace(name)); }
}
