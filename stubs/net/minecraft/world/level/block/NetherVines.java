// Stand-in for Minecraft's NetherVines (host class): growth rules shared by the nether vines.
package net.minecraft.world.level.block;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class NetherVines {
    public static boolean isValidGrowthState(BlockState state) { return state.isAir(); }

    public static int getBlocksToGrowWhenBonemealed(RandomSource random) {
        // Fixed 0.8 odds per extra block; in the game the odds shrink each step.
        int blocks = 1;
        while (random.nextDouble() < 0.8) blocks++;
        return blocks;
    }
}
