/*
 * A stem that takes all survival and shape rules from SNVinesBlock and only supplies its codec and
 * its tip. isHeld and isPartOf compare that tip to decide which blocks above and below belong to
 * the same plant.
 */
package com.evlebex.scorchingnether.common.block;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.GrowingPlantHeadBlock;

/**
 * The stem of the warped weeping vines.
 */
public class WarpedWeepingVinesPlantBlock extends SNVinesBlock {
    public static final MapCodec<WarpedWeepingVinesPlantBlock> CODEC = simpleCodec(WarpedWeepingVinesPlantBlock::new);

    public WarpedWeepingVinesPlantBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<WarpedWeepingVinesPlantBlock> codec() {
        return CODEC;
    }

    @Override
    protected GrowingPlantHeadBlock getHeadBlock() {
        // The cast throws a ClassCastException if this registry entry is not a
        // GrowingPlantHeadBlock.
        return (GrowingPlantHeadBlock) SNBlocks.WARPED_WEEPING_VINES.get();
    }
}
