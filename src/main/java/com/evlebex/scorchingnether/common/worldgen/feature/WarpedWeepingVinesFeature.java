/*
 * Places a patch of warped wart blocks in empty cells right under a netherrack or warped wart
 * block ceiling, and hangs warped weeping vines under some of them. place checks the origin with
 * isUnderCeiling; if that passes it sets a wart block there and always hangs a column under it. It
 * then tries 16 random spots at the same height, and each spot that passes the same check gets a
 * wart block and a one-in-three chance of a column from placeColumn.
 */
package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.scorchingnether.registry.SNBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Warped wart blocks on a netherrack or warped wart block ceiling, with warped weeping vines
 * hanging from them.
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
        // Without an empty cell under a ceiling nothing is placed, and false reports that the
        // feature did not generate.
        if (!isUnderCeiling(level, origin)) {
            return false;
        }
        level.setBlock(origin, Blocks.WARPED_WART_BLOCK.defaultBlockState(), Block.UPDATE_CLIENTS);
        placeColumn(level, random, origin.below());
        for (int i = 0; i < 16; i++) {
            // nextInt(7) - 3 gives offsets from -3 to 3 on x and z, so spots fall in a 7 by 7
            // square around the origin. A spot hit twice is no longer empty and fails the check.
            BlockPos pos = origin.offset(random.nextInt(7) - 3, 0, random.nextInt(7) - 3);
            if (isUnderCeiling(level, pos)) {
                level.setBlock(pos, Blocks.WARPED_WART_BLOCK.defaultBlockState(), Block.UPDATE_CLIENTS);
                if (random.nextInt(3) == 0) {
                    placeColumn(level, random, pos.below());
                }
            }
        }
        return true;
    }

    private static boolean isUnderCeiling(WorldGenLevel level, BlockPos pos) {
        return level.isEmptyBlock(pos) && (level.getBlockState(pos.above()).is(Blocks.NETHERRACK) || level.getBlockState(pos.above()).is(Blocks.WARPED_WART_BLOCK));
    }

    private static void placeColumn(WorldGenLevel level, RandomSource random, BlockPos top) {
        // Mth.nextInt includes both bounds, so a column is planned at 1 to 8 blocks long.
        int length = Mth.nextInt(random, 1, 8);
        BlockPos.MutableBlockPos pos = top.mutable();
        // The loop stops at the first filled cell, so a column never replaces a block and can be
        // shorter than planned.
        for (int i = 1; i <= length && level.isEmptyBlock(pos); i++, pos.move(Direction.DOWN)) {
            // The last cell becomes the growing head, either at the planned length or above a
            // filled cell. For example, with length 5 and a block three below top, i = 3 is the
            // tip and the loop then stops.
            boolean tip = i == length || !level.isEmptyBlock(pos.below());
            level.setBlock(pos, (tip ? SNBlocks.WARPED_WEEPING_VINES : SNBlocks.WARPED_WEEPING_VINES_PLANT).get().defaultBlockState(), Block.UPDATE_CLIENTS);
        }
    }
}
