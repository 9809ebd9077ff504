// Stand-in for Minecraft's WorldGenLevel (host class).
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
}
