/*
 * Registers the mod's custom worldgen feature types through a deferred register bound to the mod
 * namespace. Each holder's supplier builds the feature with the codec for its configuration type,
 * which lets configured features of that type be read from data. SNConfiguredFeatures pulls these
 * holders with get() when it builds its entries, so register must attach FEATURES to the event bus
 * before that happens. The generic type on each holder fixes which configuration class a
 * configured feature using it must supply.
 */
package com.evlebex.scorchingnether.registry;

import com.evlebex.scorchingnether.common.worldgen.feature.BrushPlantFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.FormationFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.HugeCrimsonFungusFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.HugeWarpedFungusFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.ModifiedBasaltColumnsFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.ModifiedDeltaFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.NetherrackPillarFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.PendentVinesFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.WarpedWeepingVinesFeature;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.ModifiedDeltaFeatureConfiguration;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.ModifiedHugeFungusConfiguration;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.PendentVinesConfiguration;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.ColumnFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SNFeatures {
    /**
     * Until register(eventBus) is called, none of the suppliers below run and every get() on a
     * holder fails.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, "scorchingnether");
    /**
     * Both huge fungus features share ModifiedHugeFungusConfiguration, so one configuration layout
     * serves both and only the feature class differs.
     */
    public static final DeferredHolder<Feature<?>, Feature<ModifiedHugeFungusConfiguration>> HUGE_WARPED_FUNGUS = FEATURES.register("huge_warped_fungus", () -> new HugeWarpedFungusFeature(ModifiedHugeFungusConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, Feature<ModifiedHugeFungusConfiguration>> HUGE_CRIMSON_FUNGUS = FEATURES.register("huge_crimson_fungus", () -> new HugeCrimsonFungusFeature(ModifiedHugeFungusConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, Feature<NoneFeatureConfiguration>> WARPED_WEEPING_VINES = FEATURES.register("warped_weeping_vines", () -> new WarpedWeepingVinesFeature(NoneFeatureConfiguration.CODEC));
    /**
     * PENDENT_VINES is the feature behind several configured entries, such as the turquoise,
     * thistle, soul, spirit, chain and basalt chains; each supplies its own
     * PendentVinesConfiguration.
     */
    public static final DeferredHolder<Feature<?>, Feature<PendentVinesConfiguration>> PENDENT_VINES = FEATURES.register("pendent_vines", () -> new PendentVinesFeature(PendentVinesConfiguration.CODEC));
    /**
     * BRUSH_PLANT and FORMATION both read SimpleBlockConfiguration, so the block they place comes
     * entirely from the configured entry.
     */
    public static final DeferredHolder<Feature<?>, Feature<SimpleBlockConfiguration>> BRUSH_PLANT = FEATURES.register("brush_plant", () -> new BrushPlantFeature(SimpleBlockConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, Feature<ColumnFeatureConfiguration>> MODIFIED_BASALT_COLUMNS = FEATURES.register("modified_basalt_columns", () -> new ModifiedBasaltColumnsFeature(ColumnFeatureConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, Feature<ModifiedDeltaFeatureConfiguration>> MODIFIED_DELTA = FEATURES.register("modified_delta", () -> new ModifiedDeltaFeature(ModifiedDeltaFeatureConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, Feature<NoneFeatureConfiguration>> NETHERRACK_PILLAR = FEATURES.register("netherrack_pillar", () -> new NetherrackPillarFeature(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<Feature<?>, Feature<SimpleBlockConfiguration>> FORMATION = FEATURES.register("formation", () -> new FormationFeature(SimpleBlockConfiguration.CODEC));
    /**
     * Hands the deferred register to the event bus so the suppliers run when the feature registry
     * is filled.
     */
    public static void register(IEventBus eventBus) { FEATURES.register(eventBus); }
    /**
     * Calling this empty method forces class initialization, which creates all the holders above.
     */
    public static void bootstrap() {}
}
