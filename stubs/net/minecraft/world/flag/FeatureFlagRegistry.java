// Stand-in for Minecraft's FeatureFlagRegistry (host class).
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    /**
     * An empty set here, unlike Minecraft, which holds every registered flag.
     */
    public FeatureFlagSet allFlags() { return new FeatureFlagSet(); }
}
