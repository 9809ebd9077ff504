package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

/**
 * Stands the configured block in an empty spot on a solid floor.
 */
public class FormationFeature extends Feature<SimpleBlockConfiguration> {

    public FormationFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();

        if (!level.isEmptyBlock(origin) || !level.getBlockState(origin.below()).isSolidRender(level, origin.below())) {
            return false;
        }
        level.setBlock(origin, context.config().toPlace().getState(context.random(), origin), 2);
        return true;
    }
}
