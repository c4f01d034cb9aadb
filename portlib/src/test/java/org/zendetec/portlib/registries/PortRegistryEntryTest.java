/*
 * Tests that PortRegistryEntry.wrap, given an id and a RegistryObject with no holder yet, already
 * passes the key, location and key-predicate checks while m_203633_, the tag, owner and is(holder)
 * checks are false and the tag stream is empty. Once the RegistryObject receives a holder, the
 * entry returns that holder's value, tag and key. It also checks that Memoized.get returns its
 * supplier's value, and that RegistryLookupWrapper instances over the same lookup are equal and
 * can serialize in each other, but not across different lookups.
 */
package org.zendetec.portlib.registries;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.RegistryObject;
import net.nikdo53.neobackports.registry.RegistryLookupWrapper;
import org.junit.jupiter.api.Test;

class PortRegistryEntryTest {
    /**
     * Two distinct anonymous lookups, so owner checks that compare by identity, as the stub
     * HolderOwner does, tell them apart.
     */
    final HolderLookup.RegistryLookup<String> owner = new HolderLookup.RegistryLookup<>() {};
    final HolderLookup.RegistryLookup<String> otherOwner = new HolderLookup.RegistryLookup<>() {};

    @Test
    void wrappedEntryAnswersThroughItsHolderOnceBound() {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("portlib_test", "hello");
        ResourceKey<Registry<String>> words = ResourceKey.createRegistryKey(id);
        ResourceKey<String> key = ResourceKey.m_135785_(words, id);
        TagKey<String> tag = TagKey.m_203882_(words, id);
        Holder.Reference<String> holder = new Holder.Reference<>(owner, key, "hello", Set.of(tag));
        RegistryObject<String> object = RegistryObject.create(id, words, "portlib_test");
        PortRegistryEntry<String, String> entry = PortRegistryEntry.wrap(id, object);
        assertTrue(entry.m_203565_(key) && entry.m_203373_(id) && entry.m_203425_(k -> k == key));
        assertFalse(entry.m_203633_() || entry.m_203656_(tag) || entry.is(holder) || entry.m_203401_(owner) || entry.m_203616_().findAny().isPresent());
        object.updateReference(holder);
        assertEquals(List.of("hello", tag, key, key), List.of(entry.m_203334_(), entry.m_203616_().findAny().get(), entry.m_203439_().left().get(), entry.m_203543_().get()));
        // is() accepts this Reference even though its owner, value and tags differ, because only
        // the key matches; a Direct holding the same value is rejected below.
        assertTrue(entry.m_203633_() && entry.m_203656_(tag) && entry.m_203401_(owner) && entry.is(new Holder.Reference<>(otherOwner, key, "hi", Set.of())));
        assertFalse(entry.m_203401_(otherOwner) || entry.is(new Holder.Direct<>("hello")));
        assertEquals("stone", new PortRegistryEntry.Memoized<>("minecraft", "stone", () -> "stone").get());
    }

    @Test
    void neobackportsWrappersOverEqualParentsAreEqual() {
        RegistryLookupWrapper<String> wrapper = new RegistryLookupWrapper<>(owner);
        assertEquals(wrapper, new RegistryLookupWrapper<>(owner));
        assertTrue(wrapper.canSerializeIn(new RegistryLookupWrapper<>(owner)) && !wrapper.canSerializeIn(new RegistryLookupWrapper<>(otherOwner)));
    }
}
