// Stand-in for Minecraft's RarityFilter (host class): a rarity filter value.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    private RarityFilter(String description) {
        super(description);
    }

    public static RarityFilter onAverageOnceEvery(int chance) { return new RarityFilter("rarity 1/" + chance); }
}
