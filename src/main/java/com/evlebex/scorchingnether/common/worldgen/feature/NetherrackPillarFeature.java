package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Fills the air column through the spot with netherrack, from the floor below it to the ceiling
 * above it. Both must be solid and within MAX_REACH of the spot.
 */
public class NetherrackPillarFeature extends Feature<NoneFeatureConfiguration> {

    private static final int MAX_REACH = 16;

    public NetherrackPillarFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();

        if (!level.isEmptyBlock(origin)) {
            return false;
        }
        BlockPos floor = findSolid(level, origin, Direction.DOWN);
        BlockPos ceiling = findSolid(level, origin, Direction.UP);
        if (floor == null || ceiling == null) {
            return false;
        }

        for (BlockPos pos = floor.above(); pos.getY() < ceiling.getY(); pos = pos.above()) {
            level.setBlock(pos, Blocks.NETHERRACK.defaultBlockState(), 2);
        }
        return true;
    }

    /** The first block that is not air in that direction, if it is solid and within reach. */
    private static BlockPos findSolid(WorldGenLevel level, BlockPos origin, Direction direction) {
        for (int i = 1; i <= MAX_REACH; i++) {
            BlockPos pos = origin.relative(direction, i);
            if (!level.isEmptyBlock(pos)) {
                return level.getBlockState(pos).isSolidRender(level, pos) ? pos : null;
            }
        }
        return null;
    }
}
