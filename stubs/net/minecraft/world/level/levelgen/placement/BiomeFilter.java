// Stand-in for Minecraft's BiomeFilter (host class): a biome filter value.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    private BiomeFilter() {
        super("biome");
    }

    public static BiomeFilter biome() { return INSTANCE; }
}
