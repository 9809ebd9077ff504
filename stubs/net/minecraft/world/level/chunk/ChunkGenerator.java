// Stand-in for Minecraft's ChunkGenerator (host class): only the generation depth.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
    private final int genDepth;

    public ChunkGenerator(int genDepth) {
        this.genDepth = genDepth;
    }

    public int getGenDepth() { return genDepth; }
}
