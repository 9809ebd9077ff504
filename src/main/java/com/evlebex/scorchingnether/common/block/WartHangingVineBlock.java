/*
 * A plain block that depends on the block above it. canSurvive tests whether that block has a
 * sturdy downward face, and updateShape repeats the test only when the block above changes,
 * turning the vine into air if it fails.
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
 * A vine hanging under a block. It breaks as soon as the block above no longer holds it.
 */
public class WartHangingVineBlock extends Block {
    public WartHangingVineBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos abovePos = pPos.above();
        // The downward face must be sturdy. A top slab's underside is not, so the vine cannot hang
        // there, while a full block or a bottom slab holds it.
        return pLevel.getBlockState(abovePos).isFaceSturdy(pLevel, abovePos, Direction.DOWN);
    }

    @Override
    public BlockState updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Only an update from above triggers the check. Changes below or to the sides leave the
        // state as it is.
        return pDirection == Direction.UP && !pState.canSurvive(pLevel, pPos) ? Blocks.AIR.defaultBlockState() : pState;
    }
}
