/*
 * Places the mod's blocks through their items in a level and checks where each may stand, how
 * multi-block and hanging plants form, and what falls with them. Each test starts from setUp's
 * freshly loaded mod and new level. The helpers place, floor, set and get work on positions given
 * as x, y, z. place clicks a face with a given player facing and returns the result. assertPart,
 * assertBrushPlantGone and drops check the state of the level after breaking.
 */
package com.evlebex.scorchingnether.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.scorchingnether.common.block.BrushPlantBlock;
import com.evlebex.scorchingnether.common.block.WartVineBlock;
import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNItems;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SNBlocksTest {
    private ServerLevel level;

    @BeforeEach
    void setUp() {
        StandInLoader.load();
        // A fixed seed gives the same random ticks on every run.
        level = new ServerLevel(RandomSource.create(7));
    }

    @Test
    void brushPlantIsPlacedFacingThePlayerAndBreaksAsOne() {
        // Netherrack covers x and z from -1 to 1 at y 0, under all four brush plant cells.
        floor(Blocks.NETHERRACK, -1, 0, 1);
        assertEquals(InteractionResult.SUCCESS, place(SNItems.WARPED_BRUSH_PLANT, 0, 1, 0, Direction.UP, Direction.NORTH));
        // Facing the player (south); LEFT lies clockwise of MAIN, to the west
        assertPart(0, 1, 0, BrushPlantBlock.BrushPart.MAIN);
        assertPart(0, 2, 0, BrushPlantBlock.BrushPart.MAIN_ABOVE);
        assertPart(-1, 1, 0, BrushPlantBlock.BrushPart.LEFT);
        assertPart(-1, 2, 0, BrushPlantBlock.BrushPart.LEFT_ABOVE);

        // Breaking any single part, here LEFT_ABOVE, must remove all four parts and drop one item.
        level.destroyBlock(new BlockPos(-1, 2, 0), true);
        assertBrushPlantGone();
        assertEquals(1, drops(SNItems.WARPED_BRUSH_PLANT.get()));

        place(SNItems.WARPED_BRUSH_PLANT, 0, 1, 0, Direction.UP, Direction.NORTH);
        // Taking away the floor under LEFT also breaks the plant. The count of 2 includes the item
        // dropped earlier, which is still in the level.
        level.destroyBlock(new BlockPos(-1, 0, 0), true);
        assertBrushPlantGone();
        assertEquals(2, drops(SNItems.WARPED_BRUSH_PLANT.get()));
    }

    @Test
    void aMovedBrushPlantPartBreaksOnlyPartsOfItsPlant() {
        floor(Blocks.NETHERRACK, -1, 0, 1);
        set(1, 1, 0, Blocks.NETHERRACK);
        place(SNItems.WARPED_BRUSH_PLANT, 0, 1, 0, Direction.UP, Direction.NORTH);
        // A piston moves MAIN_ABOVE east, onto the netherrack beside MAIN
        BlockState mainAbove = get(0, 2, 0);
        // The piston flag is passed on both the removal and the new placement, as a piston move
        // does.
        level.setBlock(new BlockPos(0, 2, 0), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | Block.UPDATE_MOVE_BY_PISTON);
        level.setBlock(new BlockPos(1, 2, 0), mainAbove, Block.UPDATE_ALL | Block.UPDATE_MOVE_BY_PISTON);

        // Breaking the moved part must leave the netherrack under it and the plant's MAIN part in
        // place.
        level.destroyBlock(new BlockPos(1, 2, 0), true);
        assertSame(Blocks.NETHERRACK, get(1, 1, 0).getBlock());
        assertPart(0, 1, 0, BrushPlantBlock.BrushPart.MAIN);
    }

    @Test
    void brushPlantIsRefusedOnABlockedCellOrAMissingFloor() {
        floor(Blocks.NETHERRACK, -1, 0, 1);
        set(-1, 2, 0, Blocks.NETHERRACK);
        assertEquals(InteractionResult.FAIL, place(SNItems.CRIMSON_BRUSH_PLANT, 0, 1, 0, Direction.UP, Direction.NORTH));
        set(-1, 2, 0, Blocks.AIR);
        set(-1, 0, 0, Blocks.AIR);
        assertEquals(InteractionResult.FAIL, place(SNItems.CRIMSON_BRUSH_PLANT, 0, 1, 0, Direction.UP, Direction.NORTH));
        // A refused placement leaves nothing in MAIN's cell either.
        assertTrue(get(0, 1, 0).isAir());
    }

    @Test
    void wartVinesHangOnTheSideOrUnderABlockAndBreakWithIt() {
        set(0, 1, 0, Blocks.WARPED_WART_BLOCK);
        set(0, 2, 0, Blocks.WARPED_WART_BLOCK);
        // Clicking the east face of the wart block places the vine in the cell beside it. The test
        // expects FACING EAST and UP true.
        assertEquals(InteractionResult.SUCCESS, place(SNItems.WARPED_WART_VINES, 1, 1, 0, Direction.EAST, Direction.WEST));
        BlockState vine = get(1, 1, 0);
        assertEquals(Direction.EAST, vine.getValue(WartVineBlock.FACING));
        assertEquals(true, vine.getValue(WartVineBlock.UP));
        // This one hangs from the underside of the same wart block.
        assertEquals(InteractionResult.SUCCESS, place(SNItems.WARPED_WART_HANGING_VINES, 0, 0, 0, Direction.DOWN, Direction.NORTH));

        // Breaking the wart block must take both vines with it.
        level.destroyBlock(new BlockPos(0, 1, 0), true);
        assertTrue(get(1, 1, 0).isAir());
        assertTrue(get(0, 0, 0).isAir());
    }

    @Test
    void wartVinesAreRefusedWithoutASideToHangOn() {
        set(0, 1, 0, Blocks.NETHER_WART_BLOCK);
        // The top face, an empty neighbour at x 5, and a cell with nothing above at y 4 must all
        // be refused.
        assertEquals(InteractionResult.FAIL, place(SNItems.NETHER_WART_VINES, 0, 2, 0, Direction.UP, Direction.NORTH));
        assertEquals(InteractionResult.FAIL, place(SNItems.NETHER_WART_VINES, 5, 1, 0, Direction.EAST, Direction.WEST));
        assertEquals(InteractionResult.FAIL, place(SNItems.WARPED_WART_HANGING_VINES, 5, 4, 0, Direction.DOWN, Direction.NORTH));
    }

    @Test
    void warpedWeepingVinesGrowDownwardAndTheOldTipBecomesStem() {
        set(0, 10, 0, Blocks.NETHERRACK);
        place(SNItems.WARPED_WEEPING_VINES, 0, 9, 0, Direction.DOWN, Direction.NORTH);
        BlockPos tip = new BlockPos(0, 9, 0);
        // AGE 0 leaves the head able to grow. The loop gives it up to 500 random ticks and stops
        // as soon as the cell below fills.
        level.setBlock(tip, get(0, 9, 0).setValue(GrowingPlantHeadBlock.AGE, 0), Block.UPDATE_ALL);
        for (int i = 0; i < 500 && get(0, 8, 0).isAir(); i++) {
            get(0, 9, 0).randomTick(level, tip, level.random);
        }
        assertSame(SNBlocks.WARPED_WEEPING_VINES.get(), get(0, 8, 0).getBlock());
        assertSame(SNBlocks.WARPED_WEEPING_VINES_PLANT.get(), get(0, 9, 0).getBlock());
        // Only the new head keeps ticking; the stem it left behind does not.
        assertTrue(get(0, 8, 0).isRandomlyTicking() && !get(0, 9, 0).isRandomlyTicking());

        level.destroyBlock(new BlockPos(0, 10, 0), true);
        assertTrue(get(0, 9, 0).isAir() && get(0, 8, 0).isAir());
    }

    @Test
    void hangingVinesTurnTipIntoStemAndBreakWithTheirCeiling() {
        List<ItemLike> tips = List.of(SNItems.TURQUOISE_PENDENT, SNItems.THONTUS_THISTLE, SNItems.SOUL_ETERN,
                SNItems.SPIRIT_DANGLER, SNItems.BASALT_SPELEOTHEM);
        // Each tip item gets its own column at x under soul sand. Placing it twice makes a
        // two-block column whose upper cell must turn into a different, non-air block.
        for (int x = 0; x < tips.size(); x++) {
            set(x, 10, 0, Blocks.SOUL_SAND);
            assertEquals(InteractionResult.SUCCESS, place(tips.get(x), x, 9, 0, Direction.DOWN, Direction.NORTH));
            assertEquals(InteractionResult.SUCCESS, place(tips.get(x), x, 8, 0, Direction.DOWN, Direction.NORTH));
            Block tip = ((BlockItem) tips.get(x).asItem()).getBlock();
            assertSame(tip, get(x, 8, 0).getBlock());
            assertTrue(get(x, 9, 0).getBlock() != tip && !get(x, 9, 0).isAir());

            level.destroyBlock(new BlockPos(x, 10, 0), true);
            assertTrue(get(x, 9, 0).isAir() && get(x, 8, 0).isAir());
        }
        // With no ceiling at x 9, the placement is refused.
        assertEquals(InteractionResult.FAIL, place(SNItems.SPIRIT_DANGLER, 9, 9, 0, Direction.DOWN, Direction.NORTH));
    }

    @Test
    void fruitingFormsGlowAndHoldTheirPlantTogether() {
        for (var form : List.of(SNBlocks.BLOSSOMING_TURQUOISE_PENDENT, SNBlocks.BERRIED_THONTUS_THISTLE,
                SNBlocks.FLOURISHED_SOUL_ETERN, SNBlocks.FIERY_BASALT_SPELEOTHEM)) {
            // Each fruiting form gives light 7, while the plain stem gives none.
            assertEquals(7, form.get().defaultBlockState().getLightEmission());
        }
        assertEquals(0, SNBlocks.TURQUOISE_PENDENT_PLANT.get().defaultBlockState().getLightEmission());

        // A column as the features leave it: stem, blossoming stem, tip
        WorldGenRegion region = new WorldGenRegion(level);
        region.setBlock(new BlockPos(0, 10, 0), Blocks.WARPED_WART_BLOCK.defaultBlockState(), Block.UPDATE_CLIENTS);
        region.setBlock(new BlockPos(0, 9, 0), SNBlocks.TURQUOISE_PENDENT_PLANT.get().defaultBlockState(), Block.UPDATE_CLIENTS);
        region.setBlock(new BlockPos(0, 8, 0), SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get().defaultBlockState(), Block.UPDATE_CLIENTS);
        region.setBlock(new BlockPos(0, 7, 0), SNBlocks.TURQUOISE_PENDENT.get().defaultBlockState(), Block.UPDATE_CLIENTS);

        // Hanging one more below turns the old tip into a stem, and the blossoming stem above stays
        place(SNItems.TURQUOISE_PENDENT, 0, 6, 0, Direction.DOWN, Direction.NORTH);
        assertSame(SNBlocks.TURQUOISE_PENDENT.get(), get(0, 6, 0).getBlock());
        assertSame(SNBlocks.TURQUOISE_PENDENT_PLANT.get(), get(0, 7, 0).getBlock());
        assertSame(SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get(), get(0, 8, 0).getBlock());
        level.destroyBlock(new BlockPos(0, 10, 0), true);
        // All four cells, including the blossoming stem, must be gone once the ceiling breaks.
        for (int y = 6; y <= 9; y++) assertTrue(get(0, y, 0).isAir());
    }

    @Test
    void floorPlantsStandOnlyOnTheirGround() {
        set(0, 0, 0, Blocks.SOUL_SAND);
        set(2, 0, 0, Blocks.SOUL_SOIL);
        set(4, 0, 0, Blocks.NETHERRACK);
        set(6, 0, 0, Blocks.CRIMSON_NYLIUM);
        set(8, 0, 0, Blocks.SOUL_SOIL);
        // Sprouts on soul sand and souldew on soul soil succeed, but souldew on netherrack fails.
        // Bloodshrooms take netherrack and crimson nylium, but not the top of the sprouts at y 2.
        assertEquals(InteractionResult.SUCCESS, place(SNItems.SOUL_SAND_SPROUTS, 0, 1, 0, Direction.UP, Direction.NORTH));
        assertEquals(InteractionResult.SUCCESS, place(SNItems.SOULDEW, 2, 1, 0, Direction.UP, Direction.NORTH));
        assertEquals(InteractionResult.FAIL, place(SNItems.SOULDEW, 4, 1, 0, Direction.UP, Direction.NORTH));
        assertEquals(InteractionResult.SUCCESS, place(SNItems.BLOODSHROOMS, 4, 1, 0, Direction.UP, Direction.NORTH));
        assertEquals(InteractionResult.SUCCESS, place(SNItems.BLOODSHROOMS, 6, 1, 0, Direction.UP, Direction.NORTH));
        assertEquals(InteractionResult.FAIL, place(SNItems.BLOODSHROOMS, 0, 2, 0, Direction.UP, Direction.NORTH));
        // The bone spike takes soul soil at x 8 and is refused at x 10, where no ground was set.
        assertEquals(InteractionResult.SUCCESS, place(SNItems.BONE_SPIKE, 8, 1, 0, Direction.UP, Direction.NORTH));
        assertEquals(InteractionResult.FAIL, place(SNItems.BONE_SPIKE, 10, 1, 0, Direction.UP, Direction.NORTH));

        // Breaking the ground must also remove the plants standing on it.
        level.destroyBlock(new BlockPos(0, 0, 0), true);
        level.destroyBlock(new BlockPos(8, 0, 0), true);
        assertTrue(get(0, 1, 0).isAir());
        assertTrue(get(8, 1, 0).isAir());
    }

    /**
     * A new one-item stack is made for each call, so no stack runs out across placements.
     */
    private InteractionResult place(ItemLike item, int x, int y, int z, Direction clickedFace, Direction playerFacing) {
        BlockItem blockItem = (BlockItem) item.asItem();
        return blockItem.place(new BlockPlaceContext(level, new ItemStack(blockItem), new BlockPos(x, y, z), clickedFace, playerFacing));
    }

    /**
     * The same range is used for x and z, so from -1 to 1 gives a 3 by 3 square.
     */
    private void floor(Block block, int from, int y, int to) {
        for (int x = from; x <= to; x++) {
            for (int z = from; z <= to; z++) set(x, y, z, block);
        }
    }

    private void set(int x, int y, int z, Block block) {
        level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), Block.UPDATE_ALL);
    }

    private BlockState get(int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z));
    }

    private void assertPart(int x, int y, int z, BrushPlantBlock.BrushPart part) {
        BlockState state = get(x, y, z);
        assertEquals(part, state.getValue(BrushPlantBlock.PART));
        // Every part must face SOUTH, whatever its role.
        assertEquals(Direction.SOUTH, state.getValue(BrushPlantBlock.FACING));
    }

    private void assertBrushPlantGone() {
        for (BlockPos pos : List.of(new BlockPos(0, 1, 0), new BlockPos(0, 2, 0), new BlockPos(-1, 1, 0), new BlockPos(-1, 2, 0))) {
            assertTrue(level.getBlockState(pos).isAir(), pos.toString());
        }
    }

    /**
     * Counts item entities rather than stack sizes, over the whole level, so totals add up across
     * one test.
     */
    private long drops(ItemLike item) {
        return StreamSupport.stream(level.getAllEntities().spliterator(), false)
                .filter(entity -> entity instanceof ItemEntity drop && drop.getItem().is(item.asItem())).count();
    }
}
