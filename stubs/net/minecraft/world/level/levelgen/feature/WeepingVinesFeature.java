// Stand-in for Minecraft's WeepingVinesFeature (host class): only the column helper that the mod calls.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;

public class WeepingVinesFeature {
    /** Hangs up to length vines downward from pos; the lowest is the tip, with an age in [minAge, maxAge]. */
    public static void placeWeepingVinesColumn(LevelAccessor level, RandomSource random, BlockPos.MutableBlockPos pos, int length, int minAge, int maxAge) {
        for (int i = 0; i < length && level.isEmptyBlock(pos); i++) {
            if (i == length - 1 || !level.isEmptyBlock(pos.below())) {
                level.setBlock(pos, Blocks.WEEPING_VINES.defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, Mth.nextInt(random, minAge, maxAge)), 2);
            } else {
                level.setBlock(pos, Blocks.WEEPING_VINES_PLANT.defaultBlockState(), 2);
            }
            pos.move(Direction.DOWN);
        }
    }
}
