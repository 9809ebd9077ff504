package com.evlebex.scorchingnether.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.evlebex.scorchingnether.common.block.BrushPlantBlock;
import com.evlebex.scorchingnether.common.block.WartVineBlock;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.ModifiedHugeFungusConfiguration;
import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNConfiguredFeatures;
import com.evlebex.scorchingnether.registry.SNFeatures;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 5: the huge fungi, the pendent and warped weeping vines and the brush plant, in a world-generation level. */
class NetherVegetationFeaturesTest {
    private static final int BOX = 25 * 42 * 25;
    private ServerLevel level = new ServerLevel(RandomSource.create(0));
    private WorldGenRegion region = new WorldGenRegion(level);

    @BeforeAll
    static void load() { StandInLoader.load(); }

    private void fresh() {
        level = new ServerLevel(RandomSource.create(0));
        region = new WorldGenRegion(level);
    }

    private void layer(Block block, int y, int radius) {
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++) region.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 2);
    }

    private Block at(BlockPos pos) { return level.getBlockState(pos).getBlock(); }

    private List<BlockPos> find(Block block) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = -12; x <= 12; x++)
            for (int y = -1; y <= 40; y++)
                for (int z = -12; z <= 12; z++) if (at(new BlockPos(x, y, z)) == block) found.add(new BlockPos(x, y, z));
        return found;
    }

    /** Nothing but the given number of blocks that the test put there. */
    private void assertUntouched(int blocks) { assertEquals(BOX - blocks, find(Blocks.AIR).size()); }

    private static ConfiguredFeature<?, ?> configured(ResourceKey<ConfiguredFeature<?, ?>> key) {
        return StandInLoader.dataRegistries().lookupOrThrow(Registries.CONFIGURED_FEATURE).getOrThrow(key).value();
    }

    private boolean place(ConfiguredFeature<?, ?> feature, long seed, BlockPos origin) {
        return feature.place(region, new ChunkGenerator(256), RandomSource.create(seed), origin);
    }

    private boolean fungus(Feature<ModifiedHugeFungusConfiguration> feature, long seed) {
        ModifiedHugeFungusConfiguration config = new ModifiedHugeFungusConfiguration(Blocks.WARPED_NYLIUM.defaultBlockState(),
                Blocks.WARPED_STEM.defaultBlockState(), Blocks.WARPED_WART_BLOCK.defaultBlockState(), Blocks.SHROOMLIGHT.defaultBlockState(),
                SNBlocks.WARPED_WART_HANGING_VINES.get().defaultBlockState(), SNBlocks.WARPED_WART_VINES.get().defaultBlockState(),
                BlockPredicate.replaceable(), false);
        return feature.place(config, region, new ChunkGenerator(256), RandomSource.create(seed), new BlockPos(0, 1, 0));
    }

    /** Hat blocks, hanging vines under them and side vines facing away from them. */
    private void assertCap() {
        assertFalse(find(Blocks.WARPED_WART_BLOCK).isEmpty());
        assertFalse(find(SNBlocks.WARPED_WART_HANGING_VINES.get()).isEmpty());
        find(SNBlocks.WARPED_WART_HANGING_VINES.get()).forEach(pos -> assertEquals(Blocks.WARPED_WART_BLOCK, at(pos.above())));
        for (BlockPos pos : find(SNBlocks.WARPED_WART_VINES.get())) {
            assertEquals(Blocks.WARPED_WART_BLOCK, at(pos.relative(level.getBlockState(pos).getValue(WartVineBlock.FACING).getOpposite())));
        }
    }

    @Test
    void warpedFungusGrowsOnRootedStemsWithRootsOnItsCap() {
        layer(Blocks.WARPED_NYLIUM, 0, 12);
        assertTrue(fungus(SNFeatures.HUGE_WARPED_FUNGUS.get(), 3));
        assertEquals(SNBlocks.ROOTED_WARPED_STEM.get(), at(new BlockPos(0, 1, 0)));
        assertEquals(SNBlocks.OVERGROWN_WARPED_STEM.get(), at(new BlockPos(0, 2, 0)));
        assertEquals(SNBlocks.GROWN_WARPED_STEM.get(), at(new BlockPos(0, 3, 0)));
        assertEquals(Blocks.WARPED_STEM, at(new BlockPos(0, 4, 0)));
        assertCap();
        List<BlockPos> roots = find(Blocks.WARPED_ROOTS);
        assertFalse(roots.isEmpty());
        roots.forEach(pos -> assertEquals(Blocks.WARPED_WART_BLOCK, at(pos.below())));
    }

    @Test
    void crimsonFungusGrowsOnPlainStemWithoutRoots() {
        layer(Blocks.WARPED_NYLIUM, 0, 12);
        assertTrue(fungus(SNFeatures.HUGE_CRIMSON_FUNGUS.get(), 3));
        assertEquals(Blocks.WARPED_STEM, at(new BlockPos(0, 1, 0)));
        assertCap();
        assertTrue(find(Blocks.WARPED_ROOTS).isEmpty());
    }

    @Test
    void fungiNeedTheirBaseBlock() {
        layer(Blocks.NETHERRACK, 0, 12);
        assertFalse(fungus(SNFeatures.HUGE_WARPED_FUNGUS.get(), 3));
        assertFalse(fungus(SNFeatures.HUGE_CRIMSON_FUNGUS.get(), 3));
        assertUntouched(625);
    }

    /** The column below the top block at (0, 19, 0), down to the first air. */
    private List<Block> column() {
        List<Block> column = new ArrayList<>();
        for (BlockPos pos = new BlockPos(0, 18, 0); at(pos) != Blocks.AIR; pos = pos.below()) column.add(at(pos));
        return column;
    }

    @Test
    void turquoisePendentVinesHangFromTheirTopBlock() {
        layer(Blocks.NETHERRACK, 20, 2);
        assertTrue(place(configured(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES), 1, new BlockPos(0, 19, 0)));
        assertEquals(Blocks.WARPED_WART_BLOCK, at(new BlockPos(0, 19, 0)));
        List<Block> column = column();
        assertEquals(SNBlocks.TURQUOISE_PENDENT.get(), column.get(column.size() - 1));
        assertEquals(23, level.getBlockState(new BlockPos(0, 19 - column.size(), 0)).getValue(GrowingPlantHeadBlock.AGE));
        column.subList(0, column.size() - 1).forEach(block -> assertTrue(
                block == SNBlocks.TURQUOISE_PENDENT_PLANT.get() || block == SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get(), block.toString()));
    }

    @Test
    void pendentVinesKeepTheirLengthBoundsAndStopAtABlock() {
        Set<Integer> lengths = new HashSet<>();
        for (long seed = 0; seed < 200; seed++) {
            fresh();
            layer(Blocks.NETHERRACK, 20, 0);
            place(configured(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES), seed, new BlockPos(0, 19, 0));
            lengths.add(column().size());
        }
        assertEquals(Set.of(2, 3, 4, 5, 6, 7, 8), lengths);
        fresh();
        layer(Blocks.NETHERRACK, 20, 0);
        layer(Blocks.NETHERRACK, 17, 0);
        assertTrue(place(configured(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES), 1, new BlockPos(0, 19, 0)));
        assertEquals(List.of(SNBlocks.TURQUOISE_PENDENT.get(), Blocks.NETHERRACK), column());
    }

    @Test
    void vinesRefuseACeilingTheyDoNotHangFrom() {
        layer(Blocks.BASALT, 20, 6);
        assertFalse(place(configured(SNConfiguredFeatures.TURQUOISE_PENDENT_VINES), 1, new BlockPos(0, 19, 0)));
        assertFalse(place(configured(SNConfiguredFeatures.WARPED_WEEPING_VINES), 1, new BlockPos(0, 19, 0)));
        assertUntouched(169);
    }

    @Test
    void warpedWeepingVinesHangFromWartBlocksOnTheCeiling() {
        layer(Blocks.NETHERRACK, 20, 6);
        assertTrue(place(configured(SNConfiguredFeatures.WARPED_WEEPING_VINES), 2, new BlockPos(0, 19, 0)));
        assertEquals(Blocks.WARPED_WART_BLOCK, at(new BlockPos(0, 19, 0)));
        find(Blocks.WARPED_WART_BLOCK).forEach(pos -> assertEquals(19, pos.getY()));
        Block tip = SNBlocks.WARPED_WEEPING_VINES.get(), stem = SNBlocks.WARPED_WEEPING_VINES_PLANT.get();
        assertNotEquals(Blocks.AIR, at(new BlockPos(0, 18, 0)));
        for (BlockPos pos : find(stem)) assertTrue(at(pos.below()) == stem || at(pos.below()) == tip);
        for (BlockPos pos : find(tip)) {
            assertEquals(Blocks.AIR, at(pos.below()));
            assertTrue(at(pos.above()) == stem || at(pos.above()) == Blocks.WARPED_WART_BLOCK);
        }
    }

    private ConfiguredFeature<?, ?> brushPlant() {
        RandomPatchConfiguration patch = (RandomPatchConfiguration) configured(SNConfiguredFeatures.WARPED_BRUSH_PLANT_PATCH).config();
        return patch.feature().value().feature().value();
    }

    @Test
    void brushPlantIsPlacedWholeWithARandomFacing() {
        Set<Direction> facings = new HashSet<>();
        for (long seed = 0; seed < 12; seed++) {
            fresh();
            layer(Blocks.WARPED_NYLIUM, 0, 2);
            assertTrue(place(brushPlant(), seed * 7919, new BlockPos(0, 1, 0)));
            Direction facing = level.getBlockState(new BlockPos(0, 1, 0)).getValue(BrushPlantBlock.FACING);
            facings.add(facing);
            BlockPos left = new BlockPos(0, 1, 0).relative(facing.getClockWise());
            BlockPos[] cells = {new BlockPos(0, 1, 0), new BlockPos(0, 2, 0), left, left.above()};
            for (int i = 0; i < 4; i++) {
                assertEquals(SNBlocks.WARPED_BRUSH_PLANT.get().defaultBlockState().setValue(BrushPlantBlock.FACING, facing)
                        .setValue(BrushPlantBlock.PART, BrushPlantBlock.BrushPart.values()[i]), level.getBlockState(cells[i]));
                assertTrue(level.getBlockState(cells[i]).canSurvive(level, cells[i]));
            }
        }
        assertTrue(facings.size() > 1);
    }

    @Test
    void brushPlantRefusesABlockedCellOrAMissingFloor() {
        layer(Blocks.WARPED_NYLIUM, 0, 2);
        layer(Blocks.NETHERRACK, 2, 0);
        assertFalse(place(brushPlant(), 0, new BlockPos(0, 1, 0)));
        assertUntouched(26);
        fresh();
        layer(Blocks.WARPED_NYLIUM, 0, 0);
        assertFalse(place(brushPlant(), 0, new BlockPos(0, 1, 0)));
        assertUntouched(1);
    }
}
