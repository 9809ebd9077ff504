package com.evlebex.scorchingnether.common.block;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantBodyBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The stem of a vine hanging down from a ceiling. A stem with nothing of its plant below turns
 * into the plant's tip.
 */
public abstract class SNVinesBlock extends GrowingPlantBodyBlock {
    /**
     * Fourteen pixels wide and the full block tall, so stacked stem segments meet without gaps.
     */
    protected static final VoxelShape SHAPE = Block.box(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

    protected SNVinesBlock(Properties properties) {
        // Grows downward from its ceiling; DOWN is also the side where the inherited logic looks
        // for the rest of the plant.
        super(properties, Direction.DOWN, SHAPE, false);
    }

    /**
     * A vine hangs from a ceiling that holds it, or from any block of its own plant: the tip, the
     * stem or a fruiting form of the stem.
     */
    static boolean isHeld(LevelReader level, BlockPos pos, GrowingPlantHeadBlock head) {
        // A stem under a fruiting stem of the same plant is held even where no ceiling is sturdy.
        BlockPos abovePos = pos.above();
        BlockState above = level.getBlockState(abovePos);
        return isPartOf(above, head) || above.isFaceSturdy(level, abovePos, Direction.DOWN);
    }

    private static boolean isPartOf(BlockState state, GrowingPlantHeadBlock head) {
        // Any SNVinesBlock with the same head counts, which covers both plain and fruiting forms.
        // A stem of another plant does not count.
        return state.is(head) || state.getBlock() instanceof SNVinesBlock stem && stem.getHeadBlock() == head;
    }

    @Override
    protected boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return isHeld(pLevel, pPos, this.getHeadBlock());
    }

    @Override
    protected BlockState updateShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Another stem form of the same plant below keeps this block a stem.
        if (pDirection == Direction.DOWN && isPartOf(pNeighborState, this.getHeadBlock())) {
            // Without this, the inherited logic would turn this stem into the tip, because it only
            // recognises this exact block and the head below.
            return pState;
        }
        // Updates from above, and updates from below by anything else, go through the inherited
        // survival and tip logic.
        return super.updateShape(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    public static class SpiritDanglerBlock extends SNVinesBlock {
        public static final MapCodec<SpiritDanglerBlock> CODEC = simpleCodec(SpiritDanglerBlock::new);

        public SpiritDanglerBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<SpiritDanglerBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            return (GrowingPlantHeadBlock) SNBlocks.SPIRIT_DANGLER.get();
        }
    }
}
