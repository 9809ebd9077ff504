// Stand-in for Minecraft's GenerationStep (host class).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    /**
     * Only three of the game's decoration steps.
     */
    public enum Decoration { RAW_GENERATION, SURFACE_STRUCTURES, VEGETAL_DECORATION }
}
