/*
 * Hangs a vine from a whitelisted ceiling block. The origin and the block below it must be air.
 * The origin takes the top block, and a random length between minLength and maxLength sets how far
 * the middle blocks run. The loop stops early once the block below the cursor is not air. The end
 * block always goes at the cursor, which is known to be air at that point.
 */
package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.PendentVinesConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * The top block under a whitelisted ceiling, then middle blocks (one in five fruited) down to the
 * end block, which ends early above a block.
 */
public class PendentVinesFeature extends Feature<PendentVinesConfiguration> {
    public PendentVinesFeature(Codec<PendentVinesConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<PendentVinesConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        PendentVinesConfiguration config = context.config();
        if (!level.isEmptyBlock(origin) || !level.isEmptyBlock(origin.below()) || !config.whitelist().contains(level.getBlockState(origin.above()).getBlock())) {
            return false;
        }
        level.setBlock(origin, config.topBlock(), Block.UPDATE_CLIENTS);
        // Mth.nextInt includes both bounds.
        int length = Mth.nextInt(context.random(), config.minLength(), config.maxLength());
        BlockPos.MutableBlockPos pos = origin.mutable().move(Direction.DOWN);
        // With length 3 and open air below, middle blocks go 1 and 2 below the origin and the end
        // block goes 3 below, four blocks in all. If the block 2 below the origin is not air, the
        // loop runs zero times and the end block takes the spot right under the top.
        for (int i = 1; i < length && level.isEmptyBlock(pos.below()); i++, pos.move(Direction.DOWN)) {
            // Each middle block separately has a 0.2 chance of being the fruited state.
            level.setBlock(pos, context.random().nextFloat() < 0.2F ? config.fruitedBlock() : config.middleBlock(), Block.UPDATE_CLIENTS);
        }
        level.setBlock(pos, config.endBlock(), Block.UPDATE_CLIENTS);
        return true;
    }
}
