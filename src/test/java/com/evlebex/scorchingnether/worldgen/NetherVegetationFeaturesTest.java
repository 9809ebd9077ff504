/*
 * Places the mod's huge fungus features, the turquoise pendent and warped weeping vines and the
 * warped brush plant in the FeatureTest region, then checks block layout and refusals. The fungus
 * tests build their own ModifiedHugeFungusConfiguration from warped blocks and place it directly.
 * The vine and brush tests take configured features from the registry; the brush one is unwrapped
 * from its random patch so that a single plant lands at the origin. Tests of refusals call
 * assertUntouched with the number of blocks the test laid itself.
 */
package com.evlebex.scorchingnether.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.scorchingnether.common.block.BrushPlantBlock;
import com.evlebex.scorchingnether.common.block.WartVineBlock;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.ModifiedHugeFungusConfiguration;
import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNConfiguredFeatures;
import com.evlebex.scorchingnether.registry.SNFeatures;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

import org.junit.jupiter.api.Test;

/** The huge fungi, the pendent and warped weeping vines and the brush plant, in a world-generation level. */
class NetherVegetationFeaturesTest extends FeatureTest {
    private boolean fungus(Feature<ModifiedHugeFungusConfiguration> feature) {
        // Both fungus features share this configuration: nylium base, warped stem, wart hat,
        // shroomlight, the two vine blocks, the replaceable predicate and false for the last
        // argument.
        ModifiedHugeFungusConfiguration config = new ModifiedHugeFungusConfiguration(Blocks.WARPED_NYLIUM.defaultBlockState(),
                Blocks.WARPED_STEM.defaultBlockState(), Blocks.WARPED_WART_BLOCK.defaultBlockState(), Blocks.SHROOMLIGHT.defaultBlockState(),
                SNBlocks.WARPED_WART_HANGING_VINES.get().defaultBlockState(), SNBlocks.WARPED_WART_VINES.get().defaultBlockState(),
                BlockPredicate.replaceable(), false);
        // Seed 3 and origin (0, 1, 0), one block above a floor laid at y 0.
        return place(new ConfiguredFeature<>(feature, config), 3, 1);
    }

    /** Hat blocks, hanging vines under them and side vines facing away from them. */
    private void assertCap() {
        List<BlockPos> hanging = find(SNBlocks.WARPED_WART_HANGING_VINES.get());
        assertFalse(hanging.isEmpty());
        // Every hanging vine must sit directly under a wart block.
        hanging.forEach(pos -> assertEquals(Blocks.WARPED_WART_BLOCK, at(pos.above())));
        for (BlockPos pos : find(SNBlocks.WARPED_WART_VINES.get())) {
            // A side vine's FACING points away from its support, so the neighbour on the opposite
            // side must be a wart block.
            assertEquals(Blocks.WARPED_WART_BLOCK, at(pos.relative(region.getBlockState(pos).getValue(WartVineBlock.FACING).getOpposite())));
        }
    }

    @Test
    void warpedFungusGrowsOnRootedStemsWithRootsOnItsCap() {
        layer(Blocks.WARPED_NYLIUM, 0, 12);
        assertTrue(fungus(SNFeatures.HUGE_WARPED_FUNGUS.get()));
        // The bottom four stem cells, from the nylium upward, must be rooted, overgrown, grown and
        // then plain warped stem.
        assertEquals(List.of(SNBlocks.ROOTED_WARPED_STEM.get(), SNBlocks.OVERGROWN_WARPED_STEM.get(), SNBlocks.GROWN_WARPED_STEM.get(), Blocks.WARPED_STEM),
                List.of(at(0, 1, 0), at(0, 2, 0), at(0, 3, 0), at(0, 4, 0)));
        assertCap();
        List<BlockPos> roots = find(Blocks.WARPED_ROOTS);
        assertFalse(roots.isEmpty());
        // Each root must stand on a wart block, that is, on top of the cap.
        roots.forEach(pos -> assertEquals(Blocks.WARPED_WART_BLOCK, at(pos.below())));
    }

    @Test
    void crimsonFungusGrowsOnPlainStemWithoutRoots() {
        layer(Blocks.WARPED_NYLIUM, 0, 12);
        assertTrue(fungus(SNFeatures.HUGE_CRIMSON_FUNGUS.get()));
        // The crimson feature leaves even the lowest stem cell plain.
        assertEquals(Blocks.WARPED_STEM, at(0, 1, 0));
        assertCap();
        assertTrue(find(Blocks.WARPED_ROOTS).isEmpty());
    }

    @Test
    void fungiNeedTheirBaseBlock() {
        layer(Blocks.NETHERRACK, 0, 12);
        assertFalse(fungus(SNFeatures.HUGE_WARPED_FUNGUS.get()));
        assertFalse(fungus(SNFeatures.HUGE_CRIMSON_FUNGUS.get()));
        // 625 is the 25 by 25 netherrack floor of radius 12, so both refused fungi set no block.
        assertUntouched(625);
    }

    /** The column below the top block at (0, 19, 0), down to the first air. */
    private List<Block> column() { return Stream.iterate(new BlockPos(0, 18, 0), pos -> at(pos) != Blocks.AIR, BlockPos::below).map(this::at).toList(); }

    @Test
    void turquoisePendentVinesHangFromTheirTopBlock() {
        // Ceiling at y 20 with radius 2; the feature starts one below it, at y 19, where it sets a
        // wart block.
        layer(Blocks.NETHERRACK, 20, 2);
        assertTrue(place(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES, 1, 19));
        assertEquals(Blocks.WARPED_WART_BLOCK, at(0, 19, 0));
        List<Block> column = column();
        // column() covers y 18 down to the last non-air block, so the tip lies at 19 - size and
        // must be the head block at AGE 23. For example, a column of 5 puts the tip at y 14.
        assertEquals(SNBlocks.TURQUOISE_PENDENT.get().defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, 23), region.getBlockState(new BlockPos(0, 19 - column.size(), 0)));
        // All cells above the tip must be body blocks, plain or blossoming.
        column.subList(0, column.size() - 1).forEach(block -> assertTrue(block == SNBlocks.TURQUOISE_PENDENT_PLANT.get() || block == SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get()));
    }

    @Test
    void pendentVinesKeepTheirLengthBoundsAndStopAtABlock() {
        Set<Integer> lengths = new HashSet<>();
        // Two hundred seeds, each in a fresh region under a single-block ceiling, must together
        // give every column length from 2 to 8 and no other.
        for (long seed = 0; seed < 200; seed++) {
            fresh();
            layer(Blocks.NETHERRACK, 20, 0);
            place(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES, seed, 19);
            lengths.add(column().size());
        }
        assertEquals(Set.of(2, 3, 4, 5, 6, 7, 8), lengths);
        fresh();
        layer(Blocks.NETHERRACK, 20, 0);
        // Netherrack at y 17 leaves room for only one vine cell, at y 18.
        layer(Blocks.NETHERRACK, 17, 0);
        assertTrue(place(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES, 1, 19));
        // column() also counts the netherrack, as it is not air, so a vine of one head block gives
        // this two-entry list.
        assertEquals(List.of(SNBlocks.TURQUOISE_PENDENT.get(), Blocks.NETHERRACK), column());
    }

    @Test
    void vinesRefuseACeilingTheyDoNotHangFrom() {
        // Basalt ceiling: neither vine feature hangs from it.
        layer(Blocks.BASALT, 20, 6);
        assertFalse(place(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES, 1, 19));
        assertFalse(place(SNConfiguredFeatures.WARPED_WEEPING_VINES, 1, 19));
        // 169 is the 13 by 13 basalt layer, so both refusals leave the region as laid.
        assertUntouched(169);
    }

    @Test
    void warpedWeepingVinesHangFromWartBlocksOnTheCeiling() {
        layer(Blocks.NETHERRACK, 20, 6);
        assertTrue(place(SNConfiguredFeatures.WARPED_WEEPING_VINES, 2, 19));
        assertEquals(Blocks.WARPED_WART_BLOCK, at(0, 19, 0));
        // At least one vine cell must hang below the origin.
        assertNotEquals(Blocks.AIR, at(0, 18, 0));
        // Wart blocks may appear only at y 19, directly under the ceiling.
        find(Blocks.WARPED_WART_BLOCK).forEach(pos -> assertEquals(19, pos.getY()));
        Block tip = SNBlocks.WARPED_WEEPING_VINES.get(), stem = SNBlocks.WARPED_WEEPING_VINES_PLANT.get();
        // Each stem cell continues downward into stem or tip, so no vine has a gap.
        for (BlockPos pos : find(stem)) assertTrue(at(pos.below()) == stem || at(pos.below()) == tip);
        for (BlockPos pos : find(tip)) {
            // Each tip ends in air below and hangs from stem or directly from a wart block.
            assertEquals(Blocks.AIR, at(pos.below()));
            assertTrue(at(pos.above()) == stem || at(pos.above()) == Blocks.WARPED_WART_BLOCK);
        }
    }

    private static ConfiguredFeature<?, ?> brushPlant() {
        // Follows the patch config to its placed feature and then to that feature's configured
        // feature, so one brush plant is placed rather than a scattered patch.
        return ((RandomPatchConfiguration) configured(SNConfiguredFeatures.WARPED_BRUSH_PLANT_PATCH).config()).feature().value().feature().value();
    }

    @Test
    void brushPlantIsPlacedWholeWithARandomFacing() {
        Set<Direction> facings = new HashSet<>();
        // Twelve seeds spaced 7919 apart, each placing a plant in a fresh region on a 5 by 5
        // nylium floor.
        for (long seed = 0; seed < 12; seed++) {
            fresh();
            layer(Blocks.WARPED_NYLIUM, 0, 2);
            assertTrue(place(brushPlant(), seed * 7919, 1));
            BlockPos main = new BlockPos(0, 1, 0);
            Direction facing = region.getBlockState(main).getValue(BrushPlantBlock.FACING);
            facings.add(facing);
            // The second column of the plant lies clockwise of the facing; for example, facing
            // NORTH puts it to the EAST.
            BlockPos left = main.relative(facing.getClockWise());
            // Cells are listed so that index i must carry the i-th value of BrushPart.values().
            BlockPos[] cells = {main, main.above(), left, left.above()};
            for (int i = 0; i < 4; i++) {
                assertEquals(SNBlocks.WARPED_BRUSH_PLANT.get().defaultBlockState().setValue(BrushPlantBlock.FACING, facing)
                        .setValue(BrushPlantBlock.PART, BrushPlantBlock.BrushPart.values()[i]), region.getBlockState(cells[i]));
                // Every placed part must also pass its own survival check in the region.
                assertTrue(region.getBlockState(cells[i]).canSurvive(region, cells[i]));
            }
        }
        // More than one facing over twelve seeds shows that the facing varies with the seed.
        assertTrue(facings.size() > 1);
    }

    @Test
    void brushPlantRefusesABlockedCellOrAMissingFloor() {
        layer(Blocks.WARPED_NYLIUM, 0, 2);
        // Netherrack at (0, 2, 0) blocks the upper cell of the main column.
        layer(Blocks.NETHERRACK, 2, 0);
        assertFalse(place(brushPlant(), 0, 1));
        // 26 is the 25-block nylium floor plus that netherrack, so nothing was placed.
        assertUntouched(26);
        fresh();
        // A single nylium block gives the main cell a floor, but the neighbouring column has none
        // whichever way the plant faces.
        layer(Blocks.WARPED_NYLIUM, 0, 0);
        assertFalse(place(brushPlant(), 0, 1));
        // Only the one nylium block is left in the box.
        assertUntouched(1);
    }
}
