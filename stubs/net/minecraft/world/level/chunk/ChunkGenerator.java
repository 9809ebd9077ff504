// Stand-in for Minecraft's ChunkGenerator (host class).
package net.minecraft.world.level.chunk;

public record ChunkGenerator(int genDepth) {
    public int getGenDepth() { return genDepth; }
}
