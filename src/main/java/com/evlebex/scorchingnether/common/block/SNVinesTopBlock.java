/*
 * The shared base for downward-growing tips. Subclasses supply only a codec and, through
 * getBodyBlock, the stem block. This class fixes the shape, the growth chance, the support rule,
 * the bone meal amount and which blocks growth may enter. Support goes through SNVinesBlock.isHeld
 * with the tip itself as the plant, so a tip stays under a sturdy downward face or under any stem
 * whose getHeadBlock returns this block.
 */
package com.evlebex.scorchingnether.common.block;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.NetherVines;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The growing tip of a vine hanging down from a ceiling. Like the weeping vines it grows downward
 * on random ticks, and the tip it leaves behind turns into the plant's stem.
 */
public abstract class SNVinesTopBlock extends GrowingPlantHeadBlock {
    /**
     * An 8 by 8 pixel box covering the upper 7 pixels of the block space, from y 9 to 16, so the
     * outline hangs from the block above.
     */
    protected static final VoxelShape SHAPE = Block.box(4.0D, 9.0D, 4.0D, 12.0D, 16.0D, 12.0D);

    protected SNVinesTopBlock(Properties properties) {
        // Grows downward with no fluid ticks scheduled, and each random tick has a 0.1 chance of
        // growing the vine.
        super(properties, Direction.DOWN, SHAPE, false, 0.1D);
    }

    @Override
    protected boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Passes this tip as the plant, so a stem above counts as support only if its getHeadBlock
        // returns this exact block.
        return SNVinesBlock.isHeld(pLevel, pPos, this);
    }

    @Override
    protected int getBlocksToGrowWhenBonemealed(RandomSource pRandom) {
        // Uses the same bone meal growth amount as the vanilla nether vines.
        return NetherVines.getBlocksToGrowWhenBonemealed(pRandom);
    }

    @Override
    protected boolean canGrowInto(BlockState pState) {
        // Growth only enters blocks that the vanilla nether vine test accepts, the same rule the
        // weeping and twisting vines follow.
        return NetherVines.isValidGrowthState(pState);
    }

    public static class SpiritDanglerTopBlock extends SNVinesTopBlock {
        public static final MapCodec<SpiritDanglerTopBlock> CODEC = simpleCodec(SpiritDanglerTopBlock::new);

        public SpiritDanglerTopBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<SpiritDanglerTopBlock> codec() {
            return CODEC;
        }

        @Override
        protected Block getBodyBlock() {
            return SNBlocks.SPIRIT_DANGLER_PLANT.get();
        }
    }
}
