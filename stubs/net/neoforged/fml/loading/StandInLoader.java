// Stand-in for NeoForge's mod loader: builds the mod bus, constructs the @Mod class, fires the
// registry events in the game's order and common setup, and prints what the mod registered; given
// "data", it also fires the data-generation event, runs the providers and prints what they produced.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader {
    /** Found by annotation scanning in the real loader, which the stand-in does not rebuild. */
    public static final String MOD_CLASS = "com.evlebex.scorchingnether.ScorchingNether";
    private static ModContainer container;
    private static DataGenerator dataGenerator;
    private static Map<String, String> dataOutput;

    private StandInLoader() {
    }

    /** Loads the mod once; later calls return the same container. */
    public static synchronized ModContainer load() {
        if (container != null) return container;
        // The game's own blocks and items exist before any mod is constructed
        List.of(Blocks.AIR, Items.AIR);
        try {
            Class<?> modClass = Class.forName(MOD_CLASS);
            IEventBus modBus = BusBuilder.builder().build();
            ModContainer mod = new ModContainer(modClass.getAnnotation(Mod.class).value(), modBus);
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, mod);
            fireRegister(modBus, Registries.BLOCK, BuiltInRegistries.BLOCK);
            fireRegister(modBus, Registries.ITEM, BuiltInRegistries.ITEM);
            fireRegister(modBus, Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB);
            fireRegister(modBus, Registries.FEATURE, BuiltInRegistries.FEATURE);
            modBus.post(new FMLCommonSetupEvent(mod));
            container = mod;
            return mod;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + MOD_CLASS, e);
        }
    }

    private static <T> void fireRegister(IEventBus bus, ResourceKey<Registry<T>> key, Registry<T> registry) {
        bus.post(new RegisterEvent(key, registry));
    }

    /** Fires the data-generation event once, after loading; the game's own registries resolve any minecraft: key. */
    private static synchronized DataGenerator gatherData() {
        if (dataGenerator != null) return dataGenerator;
        ModContainer mod = load();
        DataGenerator generator = new DataGenerator(Path.of(""));
        CompletableFuture<HolderLookup.Provider> vanilla = CompletableFuture.completedFuture(new RegistrySetBuilder().build());
        mod.getEventBus().post(new GatherDataEvent(generator, vanilla));
        dataGenerator = generator;
        return generator;
    }

    /** Runs every provider added (once) and returns the text each wrote, by output path; a failing provider throws. */
    public static synchronized Map<String, String> runData() {
        if (dataOutput == null) dataOutput = gatherData().run();
        return dataOutput;
    }

    /** The registries built by the datapack built-in entries provider. */
    public static HolderLookup.Provider dataRegistries() {
        return gatherData().getProvidersView().values().stream()
                .filter(DatapackBuiltinEntriesProvider.class::isInstance)
                .map(provider -> ((DatapackBuiltinEntriesProvider) provider).getRegistryProvider().join())
                .findFirst().orElseThrow(() -> new IllegalStateException("No datapack built-in entries provider was added"));
    }

    public static void main(String[] args) {
        String modId = load().getModId();
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            for (ResourceLocation id : registry.keySet()) {
                if (id.getNamespace().equals(modId)) System.out.println(registry.key().location() + " " + id);
            }
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem().getItem());
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getItem()));
        }
        if (List.of(args).contains("data")) {
            Map<String, String> output = new TreeMap<>(runData());
            for (ResourceKey<? extends Registry<?>> key : List.of(Registries.CONFIGURED_FEATURE, Registries.PLACED_FEATURE, NeoForgeRegistries.Keys.BIOME_MODIFIERS)) {
                dataRegistries().lookupOrThrow(key).listElements().forEach(element -> System.out.println(key.location() + " " + element.key().location()));
            }
            // Tags (their entries) and loot tables (the item dropped, and how)
            output.forEach((path, text) -> {
                if (path.contains("/tags/") || path.contains("/loot_table/")) System.out.println(path + ": " + text.replace('\n', ' '));
            });
        }
    }
}
