// Stand-in for Minecraft's PlacementModifier (host class).
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
