/*
 * Places a single block from the configured provider at the origin. The origin must be air over a
 * full solid block, tested with the floor check shared with ModifiedBasaltColumnsFeature.
 * Otherwise the feature returns false and places nothing.
 */
package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class FormationFeature extends Feature<SimpleBlockConfiguration> {
    public FormationFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        if (!ModifiedBasaltColumnsFeature.isOnFloor(level, origin)) {
            return false;
        }
        // The provider is sampled with the feature's random source and the origin position, so a
        // provider that varies by position or chance picks here.
        level.setBlock(origin, context.config().toPlace().getState(context.random(), origin), Block.UPDATE_CLIENTS);
        return true;
    }
}
