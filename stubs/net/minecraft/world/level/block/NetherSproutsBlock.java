// Stand-in for Minecraft's NetherSproutsBlock (host class): the roots' ground, a lower shape.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Extends RootsBlock here; the game's class extends BushBlock directly.
 */
public class NetherSproutsBlock extends RootsBlock {
    public static final MapCodec<NetherSproutsBlock> CODEC = simpleCodec(NetherSproutsBlock::new);
    private static final VoxelShape SPROUTS_SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 3.0, 14.0);

    public NetherSproutsBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends NetherSproutsBlock> codec() { return CODEC; }

    @Override
    protected VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) { return SPROUTS_SHAPE; }
}
