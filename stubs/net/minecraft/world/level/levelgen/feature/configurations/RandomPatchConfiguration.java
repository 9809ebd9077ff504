// Stand-in for Minecraft's RandomPatchConfiguration (host class).
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Lacks the game's xzSpread and ySpread components.
 */
public record RandomPatchConfiguration(int tries, Holder<PlacedFeature> feature) implements FeatureConfiguration {
}
