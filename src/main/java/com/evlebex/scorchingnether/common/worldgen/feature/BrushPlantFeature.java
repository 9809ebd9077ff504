/*
 * Places a brush plant two blocks wide and two tall at the origin. It samples one state from the
 * configured provider, picks a random horizontal facing, and puts the second column one step
 * clockwise of that facing. Every cell must be replaceable and both bottom cells need a full solid
 * block beneath them, or the feature returns false before setting anything. All four cells then
 * get the same state with the shared facing and the part that matches their index.
 */
package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.scorchingnether.common.block.BrushPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

/**
 * A whole brush plant with a random facing; world generation runs no onPlace, so all four parts
 * are set here.
 */
public class BrushPlantFeature extends Feature<SimpleBlockConfiguration> {
    public BrushPlantFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos main = context.origin();
        BlockState state = context.config().toPlace().getState(context.random(), main);
        Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(context.random());
        // For a facing of north, the clockwise neighbour is east, so the second column stands one
        // block east of the origin.
        BlockPos left = main.relative(facing.getClockWise());
        // The order here must match the order of BrushPart.values(), since the loop below pairs
        // the i-th cell with the i-th part.
        BlockPos[] cells = {main, main.above(), left, left.above()};
        for (BlockPos pos : cells) {
            if (!level.getBlockState(pos).canBeReplaced()) {
                return false;
            }
        }
        // Only the two bottom cells need a solid block under them, and it must be a full solid
        // block, so slabs and similar blocks fail.
        if (!level.getBlockState(main.below()).isSolidRender(level, main.below()) || !level.getBlockState(left.below()).isSolidRender(level, left.below())) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            // Only clients are notified and no neighbour updates run, so no block placement or
            // survival logic runs for these cells.
            level.setBlock(cells[i], state.setValue(BrushPlantBlock.FACING, facing).setValue(BrushPlantBlock.PART, BrushPlantBlock.BrushPart.values()[i]), Block.UPDATE_CLIENTS);
        }
        return true;
    }
}
