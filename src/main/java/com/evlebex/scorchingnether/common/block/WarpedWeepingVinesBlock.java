/*
 * A tip that takes every growth and support rule from SNVinesTopBlock and only supplies its codec
 * and its stem, WARPED_WEEPING_VINES_PLANT, whose own getHeadBlock reads WARPED_WEEPING_VINES.
 */
package com.evlebex.scorchingnether.common.block;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;

/**
 * The growing tip of the warped weeping vines.
 */
public class WarpedWeepingVinesBlock extends SNVinesTopBlock {
    public static final MapCodec<WarpedWeepingVinesBlock> CODEC = simpleCodec(WarpedWeepingVinesBlock::new);

    public WarpedWeepingVinesBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<WarpedWeepingVinesBlock> codec() {
        return CODEC;
    }

    @Override
    protected Block getBodyBlock() {
        return SNBlocks.WARPED_WEEPING_VINES_PLANT.get();
    }
}
