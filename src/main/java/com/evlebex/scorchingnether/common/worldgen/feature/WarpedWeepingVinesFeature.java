package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.scorchingnether.registry.SNBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Under a netherrack or warped wart block ceiling: warped wart blocks on the ceiling around the
 * spot, with columns of warped weeping vines hanging from them (the tip at the bottom).
 */
public class WarpedWeepingVinesFeature extends Feature<NoneFeatureConfiguration> {

    public WarpedWeepingVinesFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();

        if (!level.isEmptyBlock(origin) || !isCeiling(level.getBlockState(origin.above()))) {
            return false;
        }

        // The spot always gets a wart block and a column; up to 16 more wart blocks within 3
        // blocks of it, one in three of them with a column.
        level.setBlock(origin, Blocks.WARPED_WART_BLOCK.defaultBlockState(), 2);
        placeColumn(level, random, origin.below());
        for (int i = 0; i < 16; i++) {
            BlockPos pos = origin.offset(random.nextInt(7) - 3, 0, random.nextInt(7) - 3);
            if (level.isEmptyBlock(pos) && isCeiling(level.getBlockState(pos.above()))) {
                level.setBlock(pos, Blocks.WARPED_WART_BLOCK.defaultBlockState(), 2);
                if (random.nextInt(3) == 0) {
                    placeColumn(level, random, pos.below());
                }
            }
        }
        return true;
    }

    private static boolean isCeiling(BlockState state) {
        return state.is(Blocks.NETHERRACK) || state.is(Blocks.WARPED_WART_BLOCK);
    }

    private static void placeColumn(WorldGenLevel level, RandomSource random, BlockPos top) {
        int length = Mth.nextInt(random, 1, 8);
        BlockPos.MutableBlockPos pos = top.mutable();
        for (int i = 1; i <= length && level.isEmptyBlock(pos); i++) {
            boolean tip = i == length || !level.isEmptyBlock(pos.below());
            level.setBlock(pos, (tip ? SNBlocks.WARPED_WEEPING_VINES : SNBlocks.WARPED_WEEPING_VINES_PLANT).get().defaultBlockState(), 2);
            pos.move(Direction.DOWN);
        }
    }
}
