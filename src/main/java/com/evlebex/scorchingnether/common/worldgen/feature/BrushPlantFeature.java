package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.scorchingnether.common.block.BrushPlantBlock;
import com.evlebex.scorchingnether.common.block.BrushPlantBlock.BrushPart;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

/**
 * Places a whole brush plant with a random facing, on BrushPlantBlock's placement rules. World
 * generation runs no onPlace, so all four parts are set here.
 */
public class BrushPlantFeature extends Feature<SimpleBlockConfiguration> {

    public BrushPlantFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos mainPos = context.origin();
        BlockState state = context.config().toPlace().getState(context.random(), mainPos);
        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(context.random());
        BlockPos leftPos = mainPos.relative(facing.getClockWise());

        if (!isFree(level, mainPos) || !isFree(level, mainPos.above()) || !isFree(level, leftPos) || !isFree(level, leftPos.above())
                || !level.getBlockState(mainPos.below()).isSolidRender(level, mainPos.below())
                || !level.getBlockState(leftPos.below()).isSolidRender(level, leftPos.below())) {
            return false;
        }

        state = state.setValue(BrushPlantBlock.FACING, facing);
        level.setBlock(mainPos, state.setValue(BrushPlantBlock.PART, BrushPart.MAIN), 2);
        level.setBlock(mainPos.above(), state.setValue(BrushPlantBlock.PART, BrushPart.MAIN_ABOVE), 2);
        level.setBlock(leftPos, state.setValue(BrushPlantBlock.PART, BrushPart.LEFT), 2);
        level.setBlock(leftPos.above(), state.setValue(BrushPlantBlock.PART, BrushPart.LEFT_ABOVE), 2);
        return true;
    }

    private static boolean isFree(WorldGenLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return state.isAir() || state.canBeReplaced();
    }
}
