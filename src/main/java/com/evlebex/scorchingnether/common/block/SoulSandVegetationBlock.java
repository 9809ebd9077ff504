package com.evlebex.scorchingnether.common.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A small plant of the soul sand valley. It stands only on soul sand or soul soil; the patches
 * that place it check no floor, so this rule is what keeps it there.
 */
public class SoulSandVegetationBlock extends BushBlock {
    public static final MapCodec<SoulSandVegetationBlock> CODEC = simpleCodec(SoulSandVegetationBlock::new);

    public SoulSandVegetationBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends SoulSandVegetationBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Only these two blocks count. BushBlock checks the block below against this rule for
        // survival too, so the plant breaks once its floor changes. SouldewBlock inherits the
        // rule.
        return pState.is(Blocks.SOUL_SAND) || pState.is(Blocks.SOUL_SOIL);
    }
}
