// Stand-in for Minecraft's RuleBasedBlockStateProvider (host class).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;

/**
 * Holds no list of rules, unlike the game's record.
 */
public record RuleBasedBlockStateProvider(BlockStateProvider fallback) {
    public static RuleBasedBlockStateProvider simple(Block block) { return new RuleBasedBlockStateProvider(BlockStateProvider.simple(block)); }
}
