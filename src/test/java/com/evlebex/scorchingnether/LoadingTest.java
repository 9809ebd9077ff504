/*
 * Checks that loading the mod fills every deferred register and that the mod's creative tab shows
 * the registered items. The first step confirms the loader reports this mod's id. assertRegistered
 * then compares each holder with the game registry by identity. Finally the tab is built and its
 * display items are compared, in order, with the item register's entries.
 */
package com.evlebex.scorchingnether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNCreativeModeTabs;
import com.evlebex.scorchingnether.registry.SNFeatures;
import com.evlebex.scorchingnether.registry.SNItems;

import java.util.Collection;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loaderRegistersEveryHolderAndTheTabShowsEveryItem() {
        // Loading runs first, because the holders resolve only after registration.
        assertEquals(ScorchingNether.MOD_ID, StandInLoader.load().getModId());
        assertRegistered(SNBlocks.BLOCKS.getEntries(), BuiltInRegistries.BLOCK);
        assertRegistered(SNItems.ITEMS.getEntries(), BuiltInRegistries.ITEM);
        assertRegistered(SNFeatures.FEATURES.getEntries(), BuiltInRegistries.FEATURE);
        assertRegistered(SNCreativeModeTabs.CREATIVE_MODE_TABS.getEntries(), BuiltInRegistries.CREATIVE_MODE_TAB);

        CreativeModeTab tab = SNCreativeModeTabs.SCORCHING_NETHER_TAB.get();
        // buildContents has to run before getDisplayItems holds anything.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        // Lists are compared in order, so the tab must show every item exactly once and in
        // registration order.
        assertEquals(SNItems.ITEMS.getEntries().stream().map(DeferredHolder::get).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(SNItems.OVERGROWN_WARPED_STEM.get(), tab.getIconItem().getItem());
    }

    private static <T> void assertRegistered(Collection<DeferredHolder<T, ? extends T>> entries, Registry<T> registry) {
        // A non-empty register is required; otherwise the loop below would pass with nothing
        // checked.
        assertFalse(entries.isEmpty());
        for (DeferredHolder<T, ? extends T> holder : entries) {
            assertEquals(ScorchingNether.MOD_ID, holder.getId().getNamespace());
            // assertSame requires the very object the registry holds under the holder's id, not
            // just an equal one.
            assertSame(holder.get(), registry.get(holder.getId()));
        }
    }
}
