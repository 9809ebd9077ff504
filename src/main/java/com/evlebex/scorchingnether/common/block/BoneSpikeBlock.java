/*
 * A plain block that depends on the block beneath it. canSurvive tests whether that block has a
 * sturdy upward face, and updateShape repeats the test only when the block below changes, turning
 * the spike into air if it fails.
 */
package com.evlebex.scorchingnether.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A spike standing on a floor. It breaks as soon as the block below no longer holds it.
 */
public class BoneSpikeBlock extends Block {
    public BoneSpikeBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos belowPos = pPos.below();
        // The upward face must be sturdy. A bottom slab's top face is not sturdy, so a spike
        // cannot stand on one, while a full block or a top slab holds it.
        return pLevel.getBlockState(belowPos).isFaceSturdy(pLevel, belowPos, Direction.UP);
    }

    @Override
    public BlockState updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Only a change from below is checked. Updates from the sides or from above return the
        // state unchanged, even if support was already missing.
        return pDirection == Direction.DOWN && !pState.canSurvive(pLevel, pPos) ? Blocks.AIR.defaultBlockState() : pState;
    }
}
