package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.PendentVinesConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Sets the top block under a whitelisted ceiling and hangs a column of minLength to maxLength
 * blocks below it, ending in the end block. A column that meets a block ends above it.
 */
public class PendentVinesFeature extends Feature<PendentVinesConfiguration> {

    private static final float FRUITED_CHANCE = 0.2F;

    public PendentVinesFeature(Codec<PendentVinesConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<PendentVinesConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        PendentVinesConfiguration config = context.config();

        // The spot and the first cell of the column must be free.
        if (!level.isEmptyBlock(origin) || !level.isEmptyBlock(origin.below())
                || !config.whitelist.contains(level.getBlockState(origin.above()).getBlock())) {
            return false;
        }

        level.setBlock(origin, config.topBlock, 2);
        int length = Mth.nextInt(random, config.minLength, config.maxLength);
        BlockPos.MutableBlockPos pos = origin.mutable().move(Direction.DOWN);
        for (int i = 1; i <= length; i++) {
            if (i == length || !level.isEmptyBlock(pos.below())) {
                level.setBlock(pos, config.endBlock, 2);
                break;
            }
            level.setBlock(pos, random.nextFloat() < FRUITED_CHANCE ? config.fruitedBlock : config.middleBlock, 2);
            pos.move(Direction.DOWN);
        }
        return true;
    }
}
