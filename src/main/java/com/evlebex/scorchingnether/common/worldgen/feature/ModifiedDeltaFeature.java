/*
 * Rewrites floor blocks in a disk centred on the block under the origin. Spots within size take
 * the contents state, and spots between size and size plus rimSize take the rim state. Only blocks
 * that render solid and have air directly above are rewritten, and the centre must qualify or
 * nothing is placed. Both radii are sampled once per placement.
 */
package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.ModifiedDeltaFeatureConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * A round patch of the contents ringed by the rim, in the open floor (where the lava disk looks
 * for the magma rim).
 */
public class ModifiedDeltaFeature extends Feature<ModifiedDeltaFeatureConfiguration> {
    public ModifiedDeltaFeature(Codec<ModifiedDeltaFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<ModifiedDeltaFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        // The disk lies in the floor layer itself, one block below the origin, so floor blocks are
        // replaced rather than covered.
        BlockPos floor = context.origin().below();
        ModifiedDeltaFeatureConfiguration config = context.config();
        if (!isOpenFloor(level, floor)) {
            return false;
        }
        int size = config.size().sample(context.random());
        int outer = size + config.rimSize().sample(context.random());
        for (int x = -outer; x <= outer; x++) {
            for (int z = -outer; z <= outer; z++) {
                // Squared distance from the centre. With size 2 and rim 1, offset (2,0) gives 4
                // and takes contents, (2,2) gives 8 and takes rim, and (3,1) gives 10, which is
                // beyond 9, so it is skipped.
                int distance = x * x + z * z;
                BlockPos pos = floor.offset(x, 0, z);
                if (distance <= outer * outer && isOpenFloor(level, pos)) {
                    level.setBlock(pos, distance <= size * size ? config.contents() : config.rim(), Block.UPDATE_CLIENTS);
                }
            }
        }
        return true;
    }

    private static boolean isOpenFloor(WorldGenLevel level, BlockPos pos) {
        return level.isEmptyBlock(pos.above()) && level.getBlockState(pos).isSolidRender(level, pos);
    }
}
