package com.evlebex.scorchingnether.common.block;

import com.mojang.serialization.MapCodec;

/**
 * Souldew grows on the same ground as the other soul sand valley plants.
 */
public class SouldewBlock extends SoulSandVegetationBlock {
    /**
     * Its own codec keeps the block decoding as a SouldewBlock; the floor rule is inherited.
     */
    public static final MapCodec<SouldewBlock> CODEC = simpleCodec(SouldewBlock::new);

    public SouldewBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends SouldewBlock> codec() {
        return CODEC;
    }
}
