/*
 * Implements a plant that fills a two-by-two square of cells, each holding this block with a
 * shared facing and a part value that says which corner it is. Placement yields only the MAIN
 * state, and onPlace then fills the cell above it and the column one step clockwise of the facing.
 * canSurvive checks each part against the support or partner cell it depends on, and
 * neighborChanged destroys any cell that fails that check. onRemove finds the MAIN cell from any
 * part through findMain, drops one item and clears the other parts, with a static flag so the
 * nested removals do not repeat this.
 */
package com.evlebex.scorchingnether.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BrushPlantBlock extends Block {
    /**
     * Every part of one plant carries the same facing, which isPart checks, and the facing decides
     * on which side of MAIN the LEFT column sits.
     */
    public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.Plane.HORIZONTAL);
    public static final EnumProperty<BrushPart> PART = EnumProperty.create("part", BrushPart.class);
    protected static final VoxelShape SHAPE = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    public BrushPlantBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(PART, BrushPart.MAIN));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, PART);
    }

    @Override
    public VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public boolean canSurvive(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        Direction facing = pState.getValue(FACING);
        BrushPart part = pState.getValue(PART);
        BlockPos belowPos = pPos.below();

        return switch(part) {
            // Only the two bottom cells need a solid-rendering block beneath them; each upper cell
            // instead needs the matching lower part, with the same facing, directly below it.
            case MAIN -> pLevel.getBlockState(belowPos).isSolidRender(pLevel, belowPos);

            case MAIN_ABOVE -> this.isPart(pLevel, belowPos, BrushPart.MAIN, facing);

            case LEFT -> {
                boolean leftBelow = pLevel.getBlockState(belowPos).isSolidRender(pLevel, belowPos);
                // LEFT sits clockwise of MAIN, so stepping counter-clockwise from LEFT returns to
                // MAIN; with facing SOUTH, for example, LEFT is west of MAIN and MAIN is east of
                // LEFT.
                boolean mainOk = this.isPart(pLevel, pPos.relative(facing.getCounterClockWise()), BrushPart.MAIN, facing);
                yield leftBelow && mainOk;
            }

            case LEFT_ABOVE -> this.isPart(pLevel, belowPos, BrushPart.LEFT, facing);
        };
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        Direction playerFacing = pContext.getHorizontalDirection();
        BlockPos mainPos = pContext.getClickedPos();
        Level world = pContext.getLevel();

        // The plant faces the player; a player looking NORTH gives brushFacing SOUTH, so the
        // clockwise LEFT column lands on the west side.
        Direction brushFacing = playerFacing.getOpposite();
        BlockPos abovePos = mainPos.above();
        BlockPos leftPos = mainPos.relative(brushFacing.getClockWise());
        BlockPos leftAbovePos = leftPos.above();

        // Returning null cancels placement, so the plant is placed only when all four cells are
        // air or replaceable and both bottom cells have solid support.
        if (!this.canReplace(world, mainPos, pContext) ||
                !this.canReplace(world, abovePos, pContext) ||
                !this.canReplace(world, leftPos, pContext) ||
                !this.canReplace(world, leftAbovePos, pContext)) {
            return null;
        }

        if (!world.getBlockState(mainPos.below()).isSolidRender(world, mainPos.below()) || !world.getBlockState(leftPos.below()).isSolidRender(world, leftPos.below())) {
            return null;
        }

        return this.defaultBlockState().setValue(FACING, brushFacing).setValue(PART, BrushPart.MAIN);
    }

    private boolean canReplace(Level level, BlockPos pos, BlockPlaceContext context) {
        BlockState state = level.getBlockState(pos);
        return state.isAir() || state.canBeReplaced(context);
    }

    @Override
    public void onPlace(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        // Only MAIN spawns the other parts, so the three setBlock calls below, which place
        // non-MAIN parts, cause no further spawning; a moved block skips this as well.
        if (pState.getValue(PART) == BrushPart.MAIN && !pIsMoving) {
            Direction facing = pState.getValue(FACING);
            BlockPos abovePos = pPos.above();
            BlockPos leftPos = pPos.relative(facing.getClockWise());
            BlockPos leftAbovePos = leftPos.above();

            pLevel.setBlock(abovePos, this.createState(facing, BrushPart.MAIN_ABOVE), Block.UPDATE_ALL);
            pLevel.setBlock(leftPos, this.createState(facing, BrushPart.LEFT), Block.UPDATE_ALL);
            pLevel.setBlock(leftAbovePos, this.createState(facing, BrushPart.LEFT_ABOVE), Block.UPDATE_ALL);
        }

        super.onPlace(pState, pLevel, pPos, pOldState, pIsMoving);
    }

    private BlockState createState(Direction facing, BrushPart part) {
        return this.defaultBlockState().setValue(FACING, facing).setValue(PART, part);
    }

    // Set while the other parts are being destroyed, so their removal does not recurse
    private static boolean isBreaking = false;

    @Override
    public void onRemove(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // A move, or a change to another state of this same block, is not a break, so the other
        // parts are left as they are.
        if (pIsMoving || pNewState.is(this)) {
            super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
            return;
        }

        // The nested removals caused by the destroyBlock calls below see the flag and run only the
        // default handling, so the item drops once per plant. The flag is static, so every
        // instance of this block shares it.
        if (isBreaking) {
            super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
            return;
        }
        isBreaking = true;

        try {
            Direction facing = pState.getValue(FACING);
            BrushPart part = pState.getValue(PART);

            BlockPos mainPos = findMain(pPos, part, facing);
            if (mainPos == null) return;

            BlockPos abovePos = mainPos.above();
            BlockPos leftPos = mainPos.relative(facing.getClockWise());
            BlockPos leftAbovePos = leftPos.above();

            // The single item is spawned at the broken cell, whichever part it is, with the
            // standard pickup delay; nothing is spawned on the client.
            if (!pLevel.isClientSide) {
                ItemStack dropStack = new ItemStack(this.asItem());
                ItemEntity itemEntity = new ItemEntity(
                        pLevel,
                        pPos.getX() + 0.5,
                        pPos.getY() + 0.5,
                        pPos.getZ() + 0.5,
                        dropStack
                );
                itemEntity.setDefaultPickUpDelay();
                pLevel.addFreshEntity(itemEntity);
            }

            // The part already being removed is skipped, since its cell is already being replaced.
            // A cell is destroyed only while it still holds the expected part of this plant.
            if (part != BrushPart.MAIN && this.isPart(pLevel, mainPos, BrushPart.MAIN, facing)) pLevel.destroyBlock(mainPos, false);
            if (part != BrushPart.MAIN_ABOVE && this.isPart(pLevel, abovePos, BrushPart.MAIN_ABOVE, facing)) pLevel.destroyBlock(abovePos, false);
            if (part != BrushPart.LEFT && this.isPart(pLevel, leftPos, BrushPart.LEFT, facing)) pLevel.destroyBlock(leftPos, false);
            if (part != BrushPart.LEFT_ABOVE && this.isPart(pLevel, leftAbovePos, BrushPart.LEFT_ABOVE, facing)) pLevel.destroyBlock(leftAbovePos, false);

        } finally {
            // Reset in finally so that an exception during cleanup cannot leave the flag set and
            // stop later breaks from clearing their parts.
            isBreaking = false;
        }

        super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    private boolean isPart(BlockGetter level, BlockPos pos, BrushPart part, Direction facing) {
        BlockState state = level.getBlockState(pos);
        return state.is(this) && state.getValue(PART) == part && state.getValue(FACING) == facing;
    }

    /**
     * Inverts the layout used by onPlace: upper parts step down one cell, and LEFT parts step
     * counter-clockwise back to the MAIN column.
     */
    private BlockPos findMain(BlockPos pos, BrushPart part, Direction facing) {
        return switch(part) {
            case MAIN -> pos;
            case MAIN_ABOVE -> pos.below();
            case LEFT -> pos.relative(facing.getCounterClockWise());
            case LEFT_ABOVE -> pos.below().relative(facing.getCounterClockWise());
        };
    }

    @Override
    public void neighborChanged(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        // When the block under MAIN stops rendering solid, for example, MAIN fails canSurvive and
        // is destroyed with drops, and its onRemove then clears the other parts.
        if (!pState.canSurvive(pLevel, pPos)) {
            pLevel.destroyBlock(pPos, true);
            return;
        }

        super.neighborChanged(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
    }

    /**
     * The serialized names are the values of the part property in block state data, so renaming
     * one changes the stored state strings.
     */
    public enum BrushPart implements StringRepresentable {
        MAIN("main"),
        MAIN_ABOVE("main_above"),
        LEFT("left"),
        LEFT_ABOVE("left_above");

        private final String name;

        BrushPart(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return name;
        }
    }
}
