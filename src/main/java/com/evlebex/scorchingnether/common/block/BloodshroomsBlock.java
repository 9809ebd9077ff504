/*
 * A bush block that adds only a floor rule: mayPlaceOn accepts netherrack or crimson nylium, and
 * BushBlock applies that test to the block below, both when the block is placed and while it
 * stays.
 */
package com.evlebex.scorchingnether.common.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bloodshrooms stand on netherrack or crimson nylium, the floors their patches are placed on.
 */
public class BloodshroomsBlock extends BushBlock {
    /**
     * Builds the block from its Properties alone; codec() returns this same instance.
     */
    public static final MapCodec<BloodshroomsBlock> CODEC = simpleCodec(BloodshroomsBlock::new);

    public BloodshroomsBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BloodshroomsBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Any other floor fails, including warped nylium, soul sand and soul soil, so the bush can
        // neither be placed there nor stay there.
        return pState.is(Blocks.NETHERRACK) || pState.is(Blocks.CRIMSON_NYLIUM);
    }
}
