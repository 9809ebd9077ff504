// Stand-in for Minecraft's Biome (host class): the game's biomes are named by key only.
package net.minecraft.world.level.biome;

public final class Biome {
}
