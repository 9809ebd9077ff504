// Stand-in for Minecraft's CountPlacement (host class): a count value.
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
    private CountPlacement(String description) {
        super(description);
    }

    public static CountPlacement of(int count) { return new CountPlacement("count " + count); }
}
