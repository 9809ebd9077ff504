/*
 * Registers one creative tab whose icon and contents are built lazily from the item holders in
 * SNItems.
 */
package com.evlebex.scorchingnether.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SNCreativeModeTabs {

    /**
     * The tab only exists once register attaches this deferred register to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "scorchingnether");

    /**
     * The icon supplier resolves its item only when the icon is needed. The title is a translation
     * key that needs a matching lang entry. displayItems lists every holder in SNItems.ITEMS, so
     * any item added there shows up in this tab with no change here.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SCORCHING_NETHER_TAB = CREATIVE_MODE_TABS.register("scorchingnether_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(SNItems.OVERGROWN_WARPED_STEM.get()))
                    .title(Component.translatable("creativetab.scorching_nether_tab"))
                    .displayItems((parameters, output) -> SNItems.ITEMS.getEntries().stream()
                            .map(DeferredHolder::get)
                            .forEach(output::accept)).build());
    public static void register(IEventBus eventBus) { CREATIVE_MODE_TABS.register(eventBus); }
}
