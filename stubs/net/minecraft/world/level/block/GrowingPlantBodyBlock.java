// Stand-in for Minecraft's GrowingPlantBodyBlock (host class): the stem, which turns into the tip at the end.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Unlike Minecraft's body block, this one cannot be bonemealed to make the plant's tip grow.
 */
public abstract class GrowingPlantBodyBlock extends GrowingPlantBlock {
    protected GrowingPlantBodyBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
    }

    @Override
    protected abstract MapCodec<? extends GrowingPlantBodyBlock> codec();

    protected BlockState updateHeadAfterConvertedFromBody(BlockState pBody, BlockState pHead) { return pHead; }

    @Override
    protected BlockState updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        BlockState state = breakIfUnsupported(pState, pDirection, pLevel, pPos);
        if (state != pState) return state;
        GrowingPlantHeadBlock head = getHeadBlock();
        if (pDirection == growthDirection && !pNeighborState.is(this) && !pNeighborState.is(head)) {
            return updateHeadAfterConvertedFromBody(pState, head.getStateForPlacement(pLevel));
        }
        return super.updateShape(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    @Override
    protected Block getBodyBlock() { return this; }
}
