/*
 * Generates biome tag data for the mod's PortTags.Biomes keys under the "portlib" id when data
 * generation runs this provider. m_6577_ fills every tag in one pass: entries passed as biome keys
 * add single biomes, while entries passed as tag keys add a reference to another tag, whether
 * vanilla, Forge or one built in this same method. References resolve when tags load, so a tag may
 * refer to one declared further down. Many biome keys appear in several tags, listed key by key
 * rather than through references.
 */
package org.zendetec.portlib.diff.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.zendetec.portlib.wrapper.common.PortTags;

public class PortBiomeTagsProvider extends BiomeTagsProvider {
    public PortBiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                 @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "portlib", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider pProvider) {
        // Both keys here also appear in IS_SNOWY and IS_COLD_OVERWORLD, each listed separately, so
        // a change to one tag does not carry over to the others.
        this.m_206424_(PortTags.Biomes.IS_ICY)
                .m_255204_(Biomes.f_48182_)
                .m_255204_(Biomes.f_186757_);

        this.m_206424_(PortTags.Biomes.IS_SNOWY)
                .m_255204_(Biomes.f_48148_)
                .m_255204_(Biomes.f_186761_)
                .m_255204_(Biomes.f_48182_)
                .m_255204_(Biomes.f_48152_)
                .m_255204_(Biomes.f_186755_)
                .m_255204_(Biomes.f_186756_)
                .m_255204_(Biomes.f_186758_)
                .m_255204_(Biomes.f_186757_);

        // These single tag references pull in whatever the vanilla tag holds at load time, rather
        // than a fixed biome list.
        this.m_206424_(PortTags.Biomes.IS_JUNGLE)
                .m_206428_(BiomeTags.f_207610_);

        this.m_206424_(PortTags.Biomes.IS_SAVANNA)
                .m_206428_(BiomeTags.f_215816_);

        this.m_206424_(PortTags.Biomes.IS_TAIGA)
                .m_206428_(BiomeTags.f_207609_);

        this.m_206424_(PortTags.Biomes.IS_DESERT)
                .m_255204_(Biomes.f_48203_);

        // IS_OCEAN itself references IS_SHALLOW_OCEAN and IS_DEEP_OCEAN, so a shallow-ocean biome
        // reaches IS_AQUATIC through two levels of nesting.
        this.m_206424_(PortTags.Biomes.IS_AQUATIC)
                .m_206428_(PortTags.Biomes.IS_OCEAN)
                .m_206428_(PortTags.Biomes.IS_RIVER);

        // References a Forge tag rather than a vanilla one, so this tag's contents follow Forge's
        // definition.
        this.m_206424_(PortTags.Biomes.IS_UNDERGROUND)
                .m_206428_(Tags.Biomes.IS_CAVE);

        this.m_206424_(PortTags.Biomes.IS_RIVER)
                .m_206428_(BiomeTags.f_207605_);

        // Merges a vanilla tag with the two sub-tags defined just below, so adding a biome to
        // either sub-tag also places it in IS_OCEAN and IS_AQUATIC.
        this.m_206424_(PortTags.Biomes.IS_OCEAN)
                .m_206428_(BiomeTags.f_207603_)
                .m_206428_(PortTags.Biomes.IS_SHALLOW_OCEAN)
                .m_206428_(PortTags.Biomes.IS_DEEP_OCEAN);

        this.m_206424_(PortTags.Biomes.IS_SHALLOW_OCEAN)
                .m_255204_(Biomes.f_48174_)
                .m_255204_(Biomes.f_48167_)
                .m_255204_(Biomes.f_48166_)
                .m_255204_(Biomes.f_48168_)
                .m_255204_(Biomes.f_48211_);

        this.m_206424_(PortTags.Biomes.IS_DEEP_OCEAN)
                .m_206428_(BiomeTags.f_207602_);

        this.m_206424_(PortTags.Biomes.IS_LUSH)
                .m_255204_(Biomes.f_151785_);

        this.m_206424_(PortTags.Biomes.IS_STONY_SHORES)
                .m_255204_(Biomes.f_186760_);

        this.m_206424_(PortTags.Biomes.IS_BADLANDS)
                .m_206428_(BiomeTags.f_207607_);

        this.m_206424_(PortTags.Biomes.IS_OVERWORLD)
                .m_206428_(BiomeTags.f_215817_);

        this.m_206424_(PortTags.Biomes.IS_SWAMP)
                .m_255204_(Biomes.f_48207_)
                .m_255204_(Biomes.f_220595_);

        this.m_206424_(PortTags.Biomes.IS_BEACH)
                .m_206428_(BiomeTags.f_207604_);

        this.m_206424_(PortTags.Biomes.IS_NETHER)
                .m_206428_(BiomeTags.f_207612_);

        this.m_206424_(PortTags.Biomes.IS_FLOWER_FOREST)
                .m_255204_(Biomes.f_48179_);

        // Twenty keys listed directly: all eight IS_SNOWY keys, three of the four IS_WINDSWEPT
        // keys, two IS_OLD_GROWTH keys, two IS_SHALLOW_OCEAN keys and the IS_STONY_SHORES key are
        // repeated here rather than referenced, so edits to those tags must be mirrored here by
        // hand.
        this.m_206424_(PortTags.Biomes.IS_COLD_OVERWORLD)
                .m_255204_(Biomes.f_48206_)
                .m_255204_(Biomes.f_186763_)
                .m_255204_(Biomes.f_186764_)
                .m_255204_(Biomes.f_186765_)
                .m_255204_(Biomes.f_186766_)
                .m_255204_(Biomes.f_186767_)
                .m_255204_(Biomes.f_186761_)
                .m_255204_(Biomes.f_48182_)
                .m_255204_(Biomes.f_186755_)
                .m_255204_(Biomes.f_186756_)
                .m_255204_(Biomes.f_186758_)
                .m_255204_(Biomes.f_186757_)
                .m_255204_(Biomes.f_186760_)
                .m_255204_(Biomes.f_48148_)
                .m_255204_(Biomes.f_48152_)
                .m_255204_(Biomes.f_48212_)
                .m_255204_(Biomes.f_48168_)
                .m_255204_(Biomes.f_48211_)
                .m_255204_(Biomes.f_48171_)
                .m_255204_(Biomes.f_48172_);

        this.m_206424_(PortTags.Biomes.IS_MUSHROOM)
                .m_255204_(Biomes.f_48215_);

        this.m_206424_(PortTags.Biomes.IS_FOREST)
                .m_206428_(BiomeTags.f_207611_);

        this.m_206424_(PortTags.Biomes.IS_PLAINS)
                .m_255204_(Biomes.f_48202_)
                .m_255204_(Biomes.f_48176_);

        // Only the last key here is absent from IS_COLD_OVERWORLD; the other three are listed
        // there too.
        this.m_206424_(PortTags.Biomes.IS_WINDSWEPT)
                .m_255204_(Biomes.f_186765_)
                .m_255204_(Biomes.f_186766_)
                .m_255204_(Biomes.f_186767_)
                .m_255204_(Biomes.f_186768_);

        // The first key also sits in IS_BIRCH_FOREST and IS_DECIDUOUS_TREE, and the other two sit
        // in IS_COLD_OVERWORLD.
        this.m_206424_(PortTags.Biomes.IS_OLD_GROWTH)
                .m_255204_(Biomes.f_186762_)
                .m_255204_(Biomes.f_186763_)
                .m_255204_(Biomes.f_186764_);

        this.m_206424_(PortTags.Biomes.IS_NETHER_FOREST)
                .m_255204_(Biomes.f_48200_)
                .m_255204_(Biomes.f_48201_);

        this.m_206424_(PortTags.Biomes.IS_BIRCH_FOREST)
                .m_255204_(Biomes.f_48149_)
                .m_255204_(Biomes.f_186762_);

        // Combines the IS_TAIGA reference with one extra key, a key that is also listed in
        // IS_SNOWY and IS_COLD_OVERWORLD.
        this.m_206424_(PortTags.Biomes.IS_CONIFEROUS_TREE)
                .m_206428_(PortTags.Biomes.IS_TAIGA)
                .m_255204_(Biomes.f_186755_);

        // The tree tags for savanna and jungle are pure references, so they always hold exactly
        // what the matching biome tag holds.
        this.m_206424_(PortTags.Biomes.IS_SAVANNA_TREE)
                .m_206428_(PortTags.Biomes.IS_SAVANNA);

        this.m_206424_(PortTags.Biomes.IS_JUNGLE_TREE)
                .m_206428_(PortTags.Biomes.IS_JUNGLE);

        // Six keys, including the flower forest key, both IS_BIRCH_FOREST keys and one key shared
        // with IS_WINDSWEPT and IS_COLD_OVERWORLD.
        this.m_206424_(PortTags.Biomes.IS_DECIDUOUS_TREE)
                .m_255204_(Biomes.f_48205_)
                .m_255204_(Biomes.f_48179_)
                .m_255204_(Biomes.f_48149_)
                .m_255204_(Biomes.f_48151_)
                .m_255204_(Biomes.f_186762_)
                .m_255204_(Biomes.f_186767_);
    }
}
