// Stand-in for Minecraft's PlacementModifier (host class): a plain value, the game applies it.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
    private final String description;

    protected PlacementModifier(String description) {
        this.description = description;
    }

    @Override
    public String toString() { return description; }
}
