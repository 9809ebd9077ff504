// Stand-in for Minecraft's GrowingPlantHeadBlock (host class): the tip, which grows on random ticks.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantHeadBlock extends GrowingPlantBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_25;
    public static final int MAX_AGE = 25;
    private final double growPerTickProbability;

    protected GrowingPlantHeadBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks, double growPerTickProbability) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
        this.growPerTickProbability = growPerTickProbability;
        registerDefaultState(stateDefinition.any().setValue(AGE, 0));
    }

    @Override
    protected abstract MapCodec<? extends GrowingPlantHeadBlock> codec();

    @Override
    public BlockState getStateForPlacement(LevelAccessor pLevel) {
        return defaultBlockState().setValue(AGE, pLevel.getRandom().nextInt(MAX_AGE));
    }

    @Override
    protected boolean isRandomlyTicking(BlockState pState) { return pState.getValue(AGE) < MAX_AGE; }

    @Override
    protected void randomTick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pState.getValue(AGE) < MAX_AGE && pRandom.nextDouble() < growPerTickProbability) {
            BlockPos target = pPos.relative(growthDirection);
            if (canGrowInto(pLevel.getBlockState(target))) {
                pLevel.setBlockAndUpdate(target, getGrowIntoState(pState, pLevel.random));
            }
        }
    }

    protected BlockState getGrowIntoState(BlockState pState, RandomSource pRandom) { return pState.cycle(AGE); }

    protected BlockState updateBodyAfterConvertedFromHead(BlockState pHead, BlockState pBody) { return pBody; }

    @Override
    protected BlockState updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        BlockState state = breakIfUnsupported(pState, pDirection, pLevel, pPos);
        if (state != pState) return state;
        if (pDirection == growthDirection && (pNeighborState.is(this) || pNeighborState.is(getBodyBlock()))) {
            return updateBodyAfterConvertedFromHead(pState, getBodyBlock().defaultBlockState());
        }
        return super.updateShape(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    /**
     * This stub never calls it because it has no bonemeal handling, while in Minecraft bonemealing
     * the tip grows this many blocks, stopping early at age 25 or at a block it cannot grow into.
     */
    protected abstract int getBlocksToGrowWhenBonemealed(RandomSource pRandom);

    protected abstract boolean canGrowInto(BlockState pState);

    @Override
    protected GrowingPlantHeadBlock getHeadBlock() { return this; }
}
