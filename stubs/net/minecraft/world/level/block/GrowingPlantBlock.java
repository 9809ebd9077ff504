// Stand-in for Minecraft's GrowingPlantBlock (host class): a head and body plant growing one way.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantBlock extends Block {
    protected final Direction growthDirection;
    /**
     * This stub stores the flag and never reads it, while Minecraft's plants use it to schedule
     * water ticks on shape updates.
     */
    protected final boolean scheduleFluidTicks;
    protected final VoxelShape shape;

    protected GrowingPlantBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) {
        super(properties);
        this.growthDirection = growthDirection;
        this.shape = shape;
        this.scheduleFluidTicks = scheduleFluidTicks;
    }

    @Override
    protected abstract MapCodec<? extends GrowingPlantBlock> codec();

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        BlockState next = pContext.getLevel().getBlockState(pContext.getClickedPos().relative(growthDirection));
        return !next.is(getHeadBlock()) && !next.is(getBodyBlock()) ? getStateForPlacement(pContext.getLevel()) : getBodyBlock().defaultBlockState();
    }

    public BlockState getStateForPlacement(LevelAccessor pLevel) { return defaultBlockState(); }

    @Override
    protected boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos supportPos = pPos.relative(growthDirection.getOpposite());
        BlockState support = pLevel.getBlockState(supportPos);
        if (!canAttachTo(support)) return false;
        return support.is(getHeadBlock()) || support.is(getBodyBlock()) || support.isFaceSturdy(pLevel, supportPos, growthDirection);
    }

    protected boolean canAttachTo(BlockState pState) { return true; }

    @Override
    protected VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) { return shape; }

    /** The stand-in breaks an unsupported plant at once instead of on a scheduled tick. */
    protected BlockState breakIfUnsupported(BlockState pState, Direction pDirection, LevelAccessor pLevel, BlockPos pPos) {
        return pDirection == growthDirection.getOpposite() && !pState.canSurvive(pLevel, pPos) ? Blocks.AIR.defaultBlockState() : pState;
    }

    protected abstract GrowingPlantHeadBlock getHeadBlock();

    protected abstract Block getBodyBlock();
}
