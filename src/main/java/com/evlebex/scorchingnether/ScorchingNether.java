/*
 * Sets up the mod: the constructor hooks the common-setup and data-generation listeners onto the
 * mod event bus and registers the block, creative tab, item and feature registries with it. During
 * data generation, gatherData builds this mod's configured features, placed features and biome
 * modifiers into one registry set. The lookup future that results is handed to the block tag, item
 * tag and loot table providers. Other code uses prefix to build resource locations in the mod's
 * namespace.
 */
package com.evlebex.scorchingnether;

import com.mojang.logging.LogUtils;
import com.evlebex.scorchingnether.datagen.SNLootTableProvider;
import com.evlebex.scorchingnether.datagen.SNTagProvider;
import com.evlebex.scorchingnether.registry.SNBiomeModifiers;
import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNConfiguredFeatures;
import com.evlebex.scorchingnether.registry.SNCreativeModeTabs;
import com.evlebex.scorchingnether.registry.SNFeatures;
import com.evlebex.scorchingnether.registry.SNItems;
import com.evlebex.scorchingnether.registry.SNPlacedFeatures;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.slf4j.Logger;

@Mod(ScorchingNether.MOD_ID)
public class ScorchingNether {

    public static final String MOD_ID = "scorchingnether";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ScorchingNether(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::gatherData);
        SNBlocks.BLOCKS.register(modEventBus);
        SNCreativeModeTabs.register(modEventBus);
        SNItems.ITEMS.register(modEventBus);
        SNPlacedFeatures.bootstrap();
        SNConfiguredFeatures.bootstrap();
        SNFeatures.register(modEventBus);




    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void gatherData(final GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // Each registry key is paired with a bootstrap method that fills that registry when the
        // set is built, and the set is built only inside this data-generation handler.
        RegistrySetBuilder registrySet = new RegistrySetBuilder()
                .add(Registries.CONFIGURED_FEATURE, SNConfiguredFeatures::bootstrapConfiguredFeatures)
                .add(Registries.PLACED_FEATURE, SNPlacedFeatures::bootstrapPlacedFeatures)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, SNBiomeModifiers::bootstrapBiome);
        // Tags and loot tables get the registries with this mod's worldgen entries added.
        CompletableFuture<HolderLookup.Provider> lookupProvider = generator.addProvider(event.includeServer(),
                new DatapackBuiltinEntriesProvider(output, event.getLookupProvider(), registrySet, Set.of(MOD_ID))).getRegistryProvider();
        // Every provider is added with event.includeServer(), so none of them runs when server
        // data is not requested. The block tag provider is kept in a variable because it is passed
        // into the item tag provider's constructor.
        SNTagProvider.BlocksProvider blockTags = generator.addProvider(event.includeServer(),
                new SNTagProvider.BlocksProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new SNTagProvider.ItemsProvider(output, lookupProvider, blockTags, existingFileHelper));
        generator.addProvider(event.includeServer(), SNLootTableProvider.create(output, lookupProvider));
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the JVM's default locale; for
     * example prefix("Brush_Plant") gives scorchingnether:brush_plant.
     */
    public static ResourceLocation prefix(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path.toLowerCase(Locale.ROOT));
    }


}
