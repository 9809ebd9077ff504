/*
 * Four concrete tips, each a subclass that supplies its codec and, through getBodyBlock, the
 * registered stem block that the tip becomes once it has grown past a spot. Growth, support, shape
 * and bone meal rules are all inherited unchanged from SNVinesTopBlock.
 */
package com.evlebex.scorchingnether.common.block;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;

/**
 * Tips of the vines whose stems have a fruiting form (blossoming, berried, flourished or fiery).
 */
public abstract class SNFruitableVinesTopBlock extends SNVinesTopBlock {
    /**
     * Only the nested subclasses construct this; it adds no behaviour of its own to
     * SNVinesTopBlock.
     */
    protected SNFruitableVinesTopBlock(Properties properties) {
        super(properties);
    }

    public static class TurquoisePendentTopBlock extends SNFruitableVinesTopBlock {
        public static final MapCodec<TurquoisePendentTopBlock> CODEC = simpleCodec(TurquoisePendentTopBlock::new);

        public TurquoisePendentTopBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<TurquoisePendentTopBlock> codec() {
            return CODEC;
        }

        @Override
        protected Block getBodyBlock() {
            // Read through the registry on each call rather than stored in a field, so the tip
            // holds no reference to its stem when it is constructed.
            return SNBlocks.TURQUOISE_PENDENT_PLANT.get();
        }
    }

    public static class ThontusThistleTopBlock extends SNFruitableVinesTopBlock {
        public static final MapCodec<ThontusThistleTopBlock> CODEC = simpleCodec(ThontusThistleTopBlock::new);

        public ThontusThistleTopBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<ThontusThistleTopBlock> codec() {
            return CODEC;
        }

        @Override
        protected Block getBodyBlock() {
            return SNBlocks.THONTUS_THISTLE_PLANT.get();
        }
    }

    public static class SoulEternTopBlock extends SNFruitableVinesTopBlock {
        public static final MapCodec<SoulEternTopBlock> CODEC = simpleCodec(SoulEternTopBlock::new);

        public SoulEternTopBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<SoulEternTopBlock> codec() {
            return CODEC;
        }

        @Override
        protected Block getBodyBlock() {
            // The stem returned here should name SOUL_ETERN as its head. Otherwise the stem left
            // behind would not count the tip below it as part of its plant.
            return SNBlocks.SOUL_ETERN_PLANT.get();
        }
    }

    public static class BasaltSpeleothemTopBlock extends SNFruitableVinesTopBlock {
        public static final MapCodec<BasaltSpeleothemTopBlock> CODEC = simpleCodec(BasaltSpeleothemTopBlock::new);

        public BasaltSpeleothemTopBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<BasaltSpeleothemTopBlock> codec() {
            return CODEC;
        }

        @Override
        protected Block getBodyBlock() {
            return SNBlocks.BASALT_SPELEOTHEM_PLANT.get();
        }
    }
}
