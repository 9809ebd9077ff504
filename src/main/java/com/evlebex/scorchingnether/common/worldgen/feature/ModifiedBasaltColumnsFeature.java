/*
 * Grows basalt columns over a disk of floor spots around the origin. The origin itself must be a
 * floor spot, and the radius is sampled once from reach. Each spot in the disk that is also a
 * floor spot gets its own height sample. A column fills upward from its base until it reaches that
 * height or meets the first non-air block. FormationFeature also uses isOnFloor.
 */
package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.ColumnFeatureConfiguration;

/**
 * Basalt columns on the floor within reach (a round footprint) of the spot, each rising into air
 * only.
 */
public class ModifiedBasaltColumnsFeature extends Feature<ColumnFeatureConfiguration> {
    public ModifiedBasaltColumnsFeature(Codec<ColumnFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<ColumnFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        if (!isOnFloor(level, origin)) {
            return false;
        }
        // Sampled once, so every column uses the same radius; a reach of 0 leaves only the origin
        // column.
        int reach = context.config().reach().sample(context.random());
        for (int x = -reach; x <= reach; x++) {
            for (int z = -reach; z <= reach; z++) {
                BlockPos base = origin.offset(x, 0, z);
                // Compares squared distances to keep the footprint round. With reach 2, offset
                // (2,0) is inside at 4 ≤ 4 and (2,1) is outside at 5 > 4.
                if (x * x + z * z <= reach * reach && isOnFloor(level, base)) {
                    // Height is sampled again for each column, so columns in one disk differ, and
                    // a sample of 0 places nothing at that spot.
                    int top = base.getY() + context.config().height().sample(context.random());
                    for (BlockPos pos = base; pos.getY() < top && level.isEmptyBlock(pos); pos = pos.above()) {
                        level.setBlock(pos, Blocks.BASALT.defaultBlockState(), Block.UPDATE_CLIENTS);
                    }
                }
            }
        }
        return true;
    }

    static boolean isOnFloor(WorldGenLevel level, BlockPos pos) {
        // Air at the spot over a full solid block; a slab or another block that does not render
        // solid does not count as floor.
        return level.isEmptyBlock(pos) && level.getBlockState(pos.below()).isSolidRender(level, pos.below());
    }
}
