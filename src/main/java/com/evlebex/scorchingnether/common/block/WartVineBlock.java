package com.evlebex.scorchingnether.common.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A vine hanging on the side of a block. FACING points from the supporting block to the vine, and
 * UP is set when the block above the support is the same block as the support.
 */
public class WartVineBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<WartVineBlock> CODEC = simpleCodec(WartVineBlock::new);
    /**
     * UP is set only at placement. updateShape leaves it unchanged when the blocks around the
     * support change.
     */
    public static final BooleanProperty UP = BlockStateProperties.UP;

    public WartVineBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(UP, false));
    }

    @Override
    protected MapCodec<? extends WartVineBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, UP);
    }

    @Override
    public boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        Direction facing = pState.getValue(FACING);
        // The support sits opposite FACING, and its face towards the vine must be sturdy. For
        // example, FACING north means the support is the block to the south.
        BlockPos supportPos = pPos.relative(facing.getOpposite());
        return pLevel.getBlockState(supportPos).isFaceSturdy(pLevel, supportPos, facing);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        // Only the side of a block can hold the vine; UP is worked out as the huge fungus features do.
        Direction facing = pContext.getClickedFace();
        if (facing.getAxis() == Direction.Axis.Y) {
            // Returning null refuses the placement, so clicking a top or bottom face places
            // nothing.
            return null;
        }
        // Stepping back against the clicked face reaches the block the vine will hang on.
        BlockPos supportPos = pContext.getClickedPos().relative(facing.getOpposite());
        BlockState support = pContext.getLevel().getBlockState(supportPos);
        boolean up = pContext.getLevel().getBlockState(supportPos.above()).is(support.getBlock());
        return this.defaultBlockState().setValue(FACING, facing).setValue(UP, up);
    }

    @Override
    public BlockState updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Only a change on the support side can break the vine. Updates from other sides keep the
        // state, UP included.
        if (pDirection == pState.getValue(FACING).getOpposite() && !pState.canSurvive(pLevel, pPos)) {
            return Blocks.AIR.defaultBlockState();
        }
        return pState;
    }
}
