// Stand-in for Minecraft's FeatureFlagSet (host class).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
