// Stand-in for Minecraft's CountOnEveryLayerPlacement (host class).
package net.minecraft.world.level.levelgen.placement;

public record CountOnEveryLayerPlacement(int count) implements PlacementModifier {
    public static CountOnEveryLayerPlacement of(int count) { return new CountOnEveryLayerPlacement(count); }
}
