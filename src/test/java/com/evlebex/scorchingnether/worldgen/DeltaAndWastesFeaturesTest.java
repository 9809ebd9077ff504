/*
 * Places several configured features from SNConfiguredFeatures into the FeatureTest region and
 * checks where their blocks land, using block counts to show that nothing else changed. Each test
 * lays netherrack or blackstone squares with layer, calls place with a fixed seed and origin
 * height, and inspects the result through at and find. find only scans x and z from -16 to 16 and
 * y from -1 to 40, so every count below is a count inside that box.
 */
package com.evlebex.scorchingnether.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNConfiguredFeatures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

/** Basalt columns, the delta, the netherrack pillar and the formation, in a world-generation level. */
class DeltaAndWastesFeaturesTest extends FeatureTest {
    @Test
    void largeBasaltColumnsRiseFromTheFloorIntoAirOnly() {
        layer(Blocks.NETHERRACK, 0, 6);
        layer(Blocks.NETHERRACK, 8, 6);
        // Origin at y 1, just above the floor; the layer at y 8 is the ceiling that caps the
        // columns.
        assertTrue(place(SNConfiguredFeatures.MODIFIED_LARGE_BASALT_COLUMNS, 1, 1));
        for (int y = 1; y <= 5; y++) assertEquals(Blocks.BASALT, at(0, y, 0));
        for (BlockPos pos : find(Blocks.BASALT)) {
            // Columns stay within 3 blocks of the origin horizontally and between the floor (y 0)
            // and the ceiling (y 8), and each basalt block rests on something.
            assertTrue(Math.abs(pos.getX()) <= 3 && Math.abs(pos.getZ()) <= 3 && pos.getY() >= 1 && pos.getY() <= 7);
            assertNotEquals(Blocks.AIR, at(pos.below()));
        }
        // Radius 6 gives a 13 by 13 square, so the two layers hold 2 * 169 netherrack blocks; the
        // columns must not replace any of them.
        assertEquals(2 * 169, find(Blocks.NETHERRACK).size());
    }

    @Test
    void deltaSetsMoltenBlackstoneRingedByMagmaIntoTheFloor() {
        layer(Blocks.NETHERRACK, 0, 14);
        assertTrue(place(SNConfiguredFeatures.MODIFIED_DELTA, 3, 1));
        List<BlockPos> contents = find(SNBlocks.MOLTEN_BLACKSTONE.get());
        List<BlockPos> rim = find(Blocks.MAGMA_BLOCK);
        assertTrue(contents.contains(BlockPos.ZERO));
        assertFalse(rim.isEmpty());
        // Largest squared horizontal distance of any content block from the origin; every magma
        // block must lie strictly farther out than this.
        int outermostContent = contents.stream().mapToInt(pos -> pos.getX() * pos.getX() + pos.getZ() * pos.getZ()).max().getAsInt();
        for (BlockPos pos : rim) {
            assertEquals(0, pos.getY());
            assertTrue(pos.getX() * pos.getX() + pos.getZ() * pos.getZ() > outermostContent);
        }
        // Radius 14 gives a 29 by 29 floor. Every floor cell ends as content, rim or netherrack,
        // so the delta only swaps floor blocks and adds none above or below.
        assertEquals(29 * 29, contents.size() + rim.size() + find(Blocks.NETHERRACK).size());
    }

    @Test
    void netherrackPillarJoinsFloorAndCeiling() {
        layer(Blocks.NETHERRACK, 0, 2);
        layer(Blocks.NETHERRACK, 10, 2);
        assertTrue(place(SNConfiguredFeatures.NETHERRACK_PILLAR, 1, 5));
        for (int y = 1; y < 10; y++) assertEquals(Blocks.NETHERRACK, at(0, y, 0));
        // Two 5 by 5 layers give 2 * 25, plus the nine blocks from y 1 to 9 that fill the gap
        // between them.
        assertEquals(2 * 25 + 9, find(Blocks.NETHERRACK).size());
    }

    @Test
    void formationStandsOnTheFloor() {
        layer(Blocks.BLACKSTONE, 0, 0);
        assertTrue(place(SNConfiguredFeatures.BLACKSTONE_FORMATION, 1, 1));
        assertEquals(SNBlocks.BLACKSTONE_FORMATION.get(), at(0, 1, 0));
    }

    @Test
    void featuresRefuseASpotWithoutFloorOrCeiling() {
        // The region is still empty here, so there is neither floor nor ceiling.
        assertFalse(place(SNConfiguredFeatures.MODIFIED_SMALL_BASALT_COLUMNS, 1, 5));
        assertFalse(place(SNConfiguredFeatures.MODIFIED_DELTA, 1, 5));
        assertFalse(place(SNConfiguredFeatures.BLACKSTONE_FORMATION, 1, 5));
        // With only a floor, the pillar refuses.
        layer(Blocks.NETHERRACK, 0, 0);
        assertFalse(place(SNConfiguredFeatures.NETHERRACK_PILLAR, 1, 5));
        // Air over the radius-0 layer clears that floor cell, so only the ceiling remains for the
        // next attempt.
        layer(Blocks.AIR, 0, 0);
        layer(Blocks.NETHERRACK, 10, 0);
        assertFalse(place(SNConfiguredFeatures.NETHERRACK_PILLAR, 1, 5));
        // The refused pillar leaves the ceiling block as the only netherrack in the scanned box.
        assertEquals(List.of(new BlockPos(0, 10, 0)), find(Blocks.NETHERRACK));
    }
}
