// Stand-in for Minecraft's GenerationStep (host class): the decoration steps that the mod names.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        RAW_GENERATION,
        SURFACE_STRUCTURES,
        VEGETAL_DECORATION
    }
}
