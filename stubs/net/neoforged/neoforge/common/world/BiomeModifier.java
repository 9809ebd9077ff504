// Stand-in for NeoForge's BiomeModifier (host class): a value the mod hands to the host; not applied here.
package net.neoforged.neoforge.common.world;

public interface BiomeModifier {
}
