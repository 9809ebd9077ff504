// Stand-in for Minecraft's BlockStateProvider (host class).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockStateProvider {
    static BlockStateProvider simple(Block block) { return (random, pos) -> block.defaultBlockState(); }

    BlockState getState(RandomSource random, BlockPos pos);
}
