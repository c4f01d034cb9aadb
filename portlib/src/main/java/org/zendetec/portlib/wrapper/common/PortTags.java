/*
 * Declares PortLib's biome tag keys. tag() makes each one in the Registries.f_256952_ registry
 * under the portlib namespace, so IS_ICY is portlib:is_icy.
 */
package org.zendetec.portlib.wrapper.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class PortTags {
    /**
     * Holds 32 keys; the data generation test expects exactly 32 files under
     * data/portlib/tags/worldgen/biome.
     */
    public static class Biomes {
        /**
         * Each path is also the generated file's name, as in is_icy.json. Generated tags can list
         * one another, such as is_aquatic listing #portlib:is_ocean and #portlib:is_river.
         */
        public static final TagKey<Biome> IS_ICY = tag("is_icy"),
                IS_SNOWY = tag("is_snowy"),
                IS_JUNGLE = tag("is_jungle"),
                IS_SAVANNA = tag("is_savanna"),
                IS_TAIGA = tag("is_taiga"),
                IS_DESERT = tag("is_desert"),
                IS_AQUATIC = tag("is_aquatic"),
                IS_UNDERGROUND = tag("is_underground"),
                IS_RIVER = tag("is_river"),
                IS_OCEAN = tag("is_ocean"),
                IS_SHALLOW_OCEAN = tag("is_shallow_ocean"),
                IS_DEEP_OCEAN = tag("is_deep_ocean"),
                IS_LUSH = tag("is_lush"),
                IS_STONY_SHORES = tag("is_stony_shores"),
                IS_BADLANDS = tag("is_badlands"),
                IS_OVERWORLD = tag("is_overworld"),
                IS_SWAMP = tag("is_swamp"),
                IS_BEACH = tag("is_beach"),
                IS_NETHER = tag("is_nether"),
                IS_FLOWER_FOREST = tag("is_flower_forest"),
                IS_COLD_OVERWORLD = tag("is_cold_overworld"),
                IS_MUSHROOM = tag("is_mushroom"),
                IS_FOREST = tag("is_forest"),
                IS_PLAINS = tag("is_plains"),
                IS_WINDSWEPT = tag("is_windswept"),
                IS_OLD_GROWTH = tag("is_old_growth"),
                IS_NETHER_FOREST = tag("is_nether_forest"),
                IS_BIRCH_FOREST = tag("is_birch_forest"),
                IS_CONIFEROUS_TREE = tag("is_coniferous_tree"),
                IS_SAVANNA_TREE = tag("is_savanna_tree"),
                IS_JUNGLE_TREE = tag("is_jungle_tree"),
                IS_DECIDUOUS_TREE = tag("is_deciduous_tree");

        /**
         * The namespace is fixed, so a name used twice here would give two fields the same tag
         * key.
         */
        private static TagKey<Biome> tag(String name) {
            return TagKey.m_203882_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("portlib", name));
        }
    }
}
