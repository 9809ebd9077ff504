// Stand-in for Minecraft's Biome (host class).
package net.minecraft.world.level.biome;

public final class Biome {
}
