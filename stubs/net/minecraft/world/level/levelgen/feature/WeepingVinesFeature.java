// Stand-in for Minecraft's WeepingVinesFeature (host class): only the helper that the mod calls.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;

public class WeepingVinesFeature {
    public static void placeWeepingVinesColumn(LevelAccessor level, RandomSource random, BlockPos.MutableBlockPos pos, int length, int minAge, int maxAge) {
        // Places at most length blocks; the game's loop places up to length + 1.
        for (int i = 0; i < length && level.isEmptyBlock(pos); i++, pos.move(Direction.DOWN)) {
            boolean tip = i == length - 1 || !level.isEmptyBlock(pos.below());
            level.setBlock(pos, tip ? Blocks.WEEPING_VINES.defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, Mth.nextInt(random, minAge, maxAge))
                    : Blocks.WEEPING_VINES_PLANT.defaultBlockState(), 2);
        }
    }
}
