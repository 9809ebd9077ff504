package com.evlebex.scorchingnether;

import com.mojang.logging.LogUtils;
import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNConfiguredFeatures;
import com.evlebex.scorchingnether.registry.SNCreativeModeTabs;
import com.evlebex.scorchingnether.registry.SNFeatures;
import com.evlebex.scorchingnether.registry.SNItems;
import com.evlebex.scorchingnether.registry.SNPlacedFeatures;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(ScorchingNether.MOD_ID)
public class ScorchingNether {

    public static final String MOD_ID = "scorchingnether";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * All registrations run on the mod event bus passed to this constructor. The two bootstrap
     * calls take no bus, so they must not depend on anything registered later.
     */
    public ScorchingNether(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        SNBlocks.BLOCKS.register(modEventBus);
        SNCreativeModeTabs.register(modEventBus);
        SNItems.ITEMS.register(modEventBus);
        SNPlacedFeatures.bootstrap();
        SNConfiguredFeatures.bootstrap();
        SNFeatures.register(modEventBus);




    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    public static ResourceLocation prefix(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path.toLowerCase(Locale.ROOT));
    }


}
