package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.ColumnFeatureConfiguration;

/**
 * Basalt columns on the floor within reach (a round footprint) of the spot, each rising its own
 * sampled height into air only.
 */
public class ModifiedBasaltColumnsFeature extends Feature<ColumnFeatureConfiguration> {

    public ModifiedBasaltColumnsFeature(Codec<ColumnFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<ColumnFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        ColumnFeatureConfiguration config = context.config();

        if (!isOnFloor(level, origin)) {
            return false;
        }

        int reach = config.reach().sample(random);
        for (int x = -reach; x <= reach; x++) {
            for (int z = -reach; z <= reach; z++) {
                BlockPos base = origin.offset(x, 0, z);
                if (x * x + z * z > reach * reach || !isOnFloor(level, base)) {
                    continue;
                }
                int height = config.height().sample(random);
                for (BlockPos pos = base; pos.getY() < base.getY() + height && level.isEmptyBlock(pos); pos = pos.above()) {
                    level.setBlock(pos, Blocks.BASALT.defaultBlockState(), 2);
                }
            }
        }
        return true;
    }

    private static boolean isOnFloor(WorldGenLevel level, BlockPos pos) {
        return level.isEmptyBlock(pos) && level.getBlockState(pos.below()).isSolidRender(level, pos.below());
    }
}
