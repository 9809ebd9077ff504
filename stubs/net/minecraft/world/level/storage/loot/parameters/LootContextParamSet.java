// Stand-in for Minecraft's LootContextParamSet (host class).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
