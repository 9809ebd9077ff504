// Stand-in for Minecraft's CountOnEveryLayerPlacement (host class): a count on every layer value.
package net.minecraft.world.level.levelgen.placement;

public class CountOnEveryLayerPlacement extends PlacementModifier {
    private CountOnEveryLayerPlacement(String description) {
        super(description);
    }

    public static CountOnEveryLayerPlacement of(int count) { return new CountOnEveryLayerPlacement("count_on_every_layer " + count); }
}
