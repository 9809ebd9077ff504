// Stand-in for Minecraft's WeepingVinesBlock (host class).
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WeepingVinesBlock extends GrowingPlantHeadBlock {
    public static final MapCodec<WeepingVinesBlock> CODEC = simpleCodec(WeepingVinesBlock::new);
    protected static final VoxelShape SHAPE = Block.box(4.0, 9.0, 4.0, 12.0, 16.0, 12.0);

    public WeepingVinesBlock(Properties properties) {
        super(properties, Direction.DOWN, SHAPE, false, 0.1);
    }

    @Override
    protected MapCodec<WeepingVinesBlock> codec() { return CODEC; }

    @Override
    protected int getBlocksToGrowWhenBonemealed(RandomSource pRandom) { return NetherVines.getBlocksToGrowWhenBonemealed(pRandom); }

    @Override
    protected Block getBodyBlock() { return Blocks.WEEPING_VINES_PLANT; }

    @Override
    protected boolean canGrowInto(BlockState pState) { return NetherVines.isValidGrowthState(pState); }
}
