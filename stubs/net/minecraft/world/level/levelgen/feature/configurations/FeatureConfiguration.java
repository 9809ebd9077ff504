// Stand-in for Minecraft's FeatureConfiguration (host class).
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
