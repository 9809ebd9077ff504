// Stand-in for NeoForge's mod loader: builds the mod bus, constructs the @Mod class, fires the
// registry events in the game's order and common setup, and prints what the mod registered; given
// "data", it also fires the data-generation event, runs the providers and prints what they produced.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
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
            // Only a public (IEventBus, ModContainer) constructor is looked up; NeoForge accepts
            // other parameter lists too.
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, mod);
            // Just these four registries get a RegisterEvent; NeoForge fires one for every
            // registry.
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

    private static synchronized DataGenerator gatherData() {
        if (dataGenerator != null) return dataGenerator;
        DataGenerator generator = new DataGenerator(Path.of(""));
        load().getEventBus().post(new GatherDataEvent(generator));
        return dataGenerator = generator;
    }

    /** The text each provider wrote, by path; the providers run once. */
    public static synchronized Map<String, String> runData() {
        if (dataOutput == null) dataOutput = gatherData().run();
        return dataOutput;
    }

    public static HolderLookup.Provider dataRegistries() {
        return gatherData().getProvidersView().stream().filter(DatapackBuiltinEntriesProvider.class::isInstance)
                .map(provider -> ((DatapackBuiltinEntriesProvider) provider).getRegistryProvider().join()).findFirst().orElseThrow();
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
        // Every file written; tags and loot tables with their text
        if (List.of(args).contains("data")) new TreeMap<>(runData()).forEach((path, text) -> System.out.println(path
                + (path.contains("/tags/") || path.contains("/loot_table/") ? ": " + text.replace('\n', ' ') : "")));
    }
}
