// Stand-in for Minecraft's NetherPlacements (host class).
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class NetherPlacements {
    public static final ResourceKey<PlacedFeature> DELTA = key("delta");
    public static final ResourceKey<PlacedFeature> SMALL_BASALT_COLUMNS = key("small_basalt_columns");
    public static final ResourceKey<PlacedFeature> LARGE_BASALT_COLUMNS = key("large_basalt_columns");

    private static ResourceKey<PlacedFeature> key(String name) { return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.withDefaultNamespace(name)); }
}
