/*
 * Builds a netherrack pillar through an air origin. findSolid looks at most 16 blocks down and 16
 * blocks up for the first non-air block, and the pillar fills every block strictly between the
 * two. Both ends must be blocks that render solid; if either end is missing, the feature returns
 * false with nothing placed.
 */
package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Fills the air column through the spot with netherrack, between a solid floor and ceiling within
 * 16 blocks.
 */
public class NetherrackPillarFeature extends Feature<NoneFeatureConfiguration> {
    public NetherrackPillarFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        BlockPos floor = findSolid(level, origin, Direction.DOWN);
        // Both scans run before the origin check, but their results are only used if the origin is
        // air.
        BlockPos ceiling = findSolid(level, origin, Direction.UP);
        if (!level.isEmptyBlock(origin) || floor == null || ceiling == null) {
            return false;
        }
        // Fills from just above the floor to just below the ceiling, origin included. With the
        // floor 3 below and the ceiling 2 above, the four blocks from 2 below to 1 above become
        // netherrack. Every filled block was air, because each scan stopped at the first non-air
        // block.
        for (BlockPos pos = floor.above(); pos.getY() < ceiling.getY(); pos = pos.above()) {
            level.setBlock(pos, Blocks.NETHERRACK.defaultBlockState(), Block.UPDATE_CLIENTS);
        }
        return true;
    }

    private static BlockPos findSolid(WorldGenLevel level, BlockPos origin, Direction direction) {
        for (int i = 1; i <= 16; i++) {
            BlockPos pos = origin.relative(direction, i);
            if (!level.isEmptyBlock(pos)) {
                // The first non-air block decides the result: a block that does not render solid,
                // such as lava or a plant, ends the search with null rather than being scanned
                // past.
                return level.getBlockState(pos).isSolidRender(level, pos) ? pos : null;
            }
        }
        // Sixteen air blocks in a row also give null, so a pillar never spans more than 31 blocks.
        return null;
    }
}
