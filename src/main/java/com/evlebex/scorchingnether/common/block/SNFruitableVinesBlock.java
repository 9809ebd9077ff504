/*
 * Eight concrete stems in four pairs, each pair made of a plain form and a fruiting form, and both
 * members of a pair return the same tip from getHeadBlock. SNVinesBlock compares getHeadBlock
 * results to decide what belongs to one plant. Sharing the tip therefore lets either form hang
 * from the other, and it keeps a stem from being turned into a tip when the other form sits below
 * it. Each subclass adds only a codec built from its Properties and that tip lookup. Shape,
 * survival and growth come from SNVinesBlock and GrowingPlantBodyBlock.
 */
package com.evlebex.scorchingnether.common.block;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.GrowingPlantHeadBlock;

/**
 * Stems of the fruitable vines. Each plant's plain stem and its fruiting form belong to the same
 * tip, so either can hang from the other.
 */
public abstract class SNFruitableVinesBlock extends SNVinesBlock {
    /**
     * Only subclasses can call this; the class adds nothing to SNVinesBlock beyond grouping the
     * paired stems.
     */
    protected SNFruitableVinesBlock(Properties properties) {
        super(properties);
    }

    public static class TurquoisePendentBlock extends SNFruitableVinesBlock {
        /**
         * Every subclass needs its own codec, because simpleCodec binds the constructor of exactly
         * this class and codec() must return the subclass type.
         */
        public static final MapCodec<TurquoisePendentBlock> CODEC = simpleCodec(TurquoisePendentBlock::new);

        public TurquoisePendentBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<TurquoisePendentBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            // Looked up in the registry and cast on every call. If the entry were not a
            // GrowingPlantHeadBlock, the cast would throw a ClassCastException inside canSurvive
            // or updateShape.
            return (GrowingPlantHeadBlock) SNBlocks.TURQUOISE_PENDENT.get();
        }
    }

    public static class BlossomingTurquoisePendentBlock extends SNFruitableVinesBlock {
        public static final MapCodec<BlossomingTurquoisePendentBlock> CODEC = simpleCodec(BlossomingTurquoisePendentBlock::new);

        public BlossomingTurquoisePendentBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<BlossomingTurquoisePendentBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            // Returns the same tip as TurquoisePendentBlock, which is what makes isPartOf in
            // SNVinesBlock treat the two blocks as one plant.
            return (GrowingPlantHeadBlock) SNBlocks.TURQUOISE_PENDENT.get();
        }
    }

    public static class ThontusThistleBlock extends SNFruitableVinesBlock {
        public static final MapCodec<ThontusThistleBlock> CODEC = simpleCodec(ThontusThistleBlock::new);

        public ThontusThistleBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<ThontusThistleBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            return (GrowingPlantHeadBlock) SNBlocks.THONTUS_THISTLE.get();
        }
    }

    public static class BerriedThontusThistleBlock extends SNFruitableVinesBlock {
        public static final MapCodec<BerriedThontusThistleBlock> CODEC = simpleCodec(BerriedThontusThistleBlock::new);

        public BerriedThontusThistleBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<BerriedThontusThistleBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            // Shared with ThontusThistleBlock. A berried stem below a plain one therefore keeps
            // the plain one a stem, instead of letting the inherited update turn it into a tip.
            return (GrowingPlantHeadBlock) SNBlocks.THONTUS_THISTLE.get();
        }
    }

    public static class SoulEternBlock extends SNFruitableVinesBlock {
        public static final MapCodec<SoulEternBlock> CODEC = simpleCodec(SoulEternBlock::new);

        public SoulEternBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<SoulEternBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            return (GrowingPlantHeadBlock) SNBlocks.SOUL_ETERN.get();
        }
    }

    public static class FlourishedSoulEternBlock extends SNFruitableVinesBlock {
        public static final MapCodec<FlourishedSoulEternBlock> CODEC = simpleCodec(FlourishedSoulEternBlock::new);

        public FlourishedSoulEternBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<FlourishedSoulEternBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            // Shared with SoulEternBlock. A stem only checks that the block above returns this
            // same tip, so a flourished stem may hang from a plain one and the reverse.
            return (GrowingPlantHeadBlock) SNBlocks.SOUL_ETERN.get();
        }
    }

    public static class BasaltSpeleothemBlock extends SNFruitableVinesBlock {
        public static final MapCodec<BasaltSpeleothemBlock> CODEC = simpleCodec(BasaltSpeleothemBlock::new);

        public BasaltSpeleothemBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<BasaltSpeleothemBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            // Returns a different tip from the other pairs, so a basalt speleothem stem is never
            // held by, or kept a stem by, a block of another plant.
            return (GrowingPlantHeadBlock) SNBlocks.BASALT_SPELEOTHEM.get();
        }
    }

    public static class FieryBasaltSpeleothemBlock extends SNFruitableVinesBlock {
        public static final MapCodec<FieryBasaltSpeleothemBlock> CODEC = simpleCodec(FieryBasaltSpeleothemBlock::new);

        public FieryBasaltSpeleothemBlock(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<FieryBasaltSpeleothemBlock> codec() {
            return CODEC;
        }

        @Override
        protected GrowingPlantHeadBlock getHeadBlock() {
            // Shared with BasaltSpeleothemBlock, completing the fourth pair.
            return (GrowingPlantHeadBlock) SNBlocks.BASALT_SPELEOTHEM.get();
        }
    }
}
