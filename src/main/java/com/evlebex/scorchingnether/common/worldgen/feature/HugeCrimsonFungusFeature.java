/*
 * Grows a huge fungus from a sapling-like origin: a stem column (or 3x3 trunk), a dome-shaped hat
 * with a hollow skirt, and vines hanging from and beside the hat. place checks the base block and
 * height limit, clears the origin, then calls placeStem, placeHat and placeSideVines in that
 * order. placeHat returns the positions of every hat block it set, and that list is the only link
 * to placeSideVines. A single RandomSource is drawn from in this fixed order, so adding or moving
 * a roll changes every later shape for the same seed. The planted flag switches between natural
 * generation and player-driven growth.
 */
package com.evlebex.scorchingnether.common.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.scorchingnether.common.block.WartVineBlock;
import com.evlebex.scorchingnether.common.worldgen.feature.configurations.ModifiedHugeFungusConfiguration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.WeepingVinesFeature;

public class HugeCrimsonFungusFeature extends Feature<ModifiedHugeFungusConfiguration> {

    /**
     * Chance that a naturally generated fungus is wide: the stem becomes 3x3 and every hat layer
     * gains one block of radius. Planted growth never rolls it.
     */
    private static final float HUGE_PROBABILITY = 0.06F;
    private static final float SIDE_VINE_CHANCE = 0.9F;

    public HugeCrimsonFungusFeature(Codec<ModifiedHugeFungusConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<ModifiedHugeFungusConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        ChunkGenerator chunkGenerator = context.chunkGenerator();
        ModifiedHugeFungusConfiguration config = context.config();
        Block baseBlock = config.validBaseState.getBlock();

        // Only ever becomes the origin itself; null marks a failed base check.
        BlockPos placementPos = null;
        BlockState stateBelow = level.getBlockState(origin.below());
        if (stateBelow.is(baseBlock)) {
            placementPos = origin;
        }

        if (placementPos == null) {
            return false;
        }

        // Mth.nextInt is inclusive, so height is 4 to 13, doubled one time in twelve, giving 4 to
        // 26. For example, a roll of 9 followed by a 0 from nextInt(12) gives 18.
        int height = Mth.nextInt(random, 4, 13);
        if (random.nextInt(12) == 0) {
            height *= 2;
        }

        if (!config.planted) {
            int genDepth = chunkGenerator.getGenDepth();
            // For example, origin y 100 and height 20 needs 121 to be below genDepth. Planted
            // growth skips this check.
            if (placementPos.getY() + height + 1 >= genDepth) {
                return false;
            }
        }

        boolean isHuge = !config.planted && random.nextFloat() < HUGE_PROBABILITY;
        // UPDATE_INVISIBLE clears the origin without notifying clients, so the sapling spot is
        // empty before the stem is set there.
        level.setBlock(origin, Blocks.AIR.defaultBlockState(), Block.UPDATE_INVISIBLE);
        // The stem is drawn before the hat, and the side vines come last because they need the hat
        // positions that placeHat collects.
        placeStem(level, random, config, placementPos, height, isHuge);
        
        List<BlockPos> hatPositions = placeHat(level, random, config, placementPos, height, isHuge);
        
        placeSideVines(level, random, config, hatPositions);
        
        return true;
    }

    /**
     * With checkConfig false, only states that report canBeReplaced pass. The stem passes true, so
     * only the stem may also overwrite blocks matched by config.replaceableBlocks.
     */
    private static boolean isReplaceable(WorldGenLevel level, BlockPos pos, ModifiedHugeFungusConfiguration config, 
                                        boolean checkConfig) {
        if (level.isStateAtPosition(pos, BlockBehaviour.BlockStateBase::canBeReplaced)) {
            return true;
        }
        return checkConfig && config.replaceableBlocks.test(level, pos);
    }

    private void placeStem(WorldGenLevel level, RandomSource random, ModifiedHugeFungusConfiguration config, 
                          BlockPos pos, int height, boolean isHuge) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        BlockState stemState = config.stemState;
        // Radius 0 gives a single column, and radius 1 gives a 3x3 trunk. Planted growth is never
        // huge, so it always gets a single column.
        int radius = isHuge ? 1 : 0;

        for (int xOffset = -radius; xOffset <= radius; xOffset++) {
            for (int zOffset = -radius; zOffset <= radius; zOffset++) {
                // Corner columns only exist for a huge stem.
                boolean isCorner = isHuge && Mth.abs(xOffset) == radius && Mth.abs(zOffset) == radius;
                
                // The stem fills y 0 to height-1, and the hat's top layer at y = height caps it.
                for (int y = 0; y < height; y++) {
                    mutablePos.setWithOffset(pos, xOffset, y, zOffset);
                    
                    if (isReplaceable(level, mutablePos, config, true)) {
                        // When planted, anything resting on a solid block is broken with drops
                        // first, and UPDATE_ALL updates neighbours and clients like a player
                        // placing the block.
                        if (config.planted) {
                            if (!level.getBlockState(mutablePos.below()).isAir()) {
                                level.destroyBlock(mutablePos, true);
                            }
                            level.setBlock(mutablePos, stemState, Block.UPDATE_ALL);
                        } else if (isCorner) {
                            if (random.nextFloat() < 0.1F) {
                                this.setBlock(level, mutablePos, stemState);
                            }
                        } else {
                            this.setBlock(level, mutablePos, stemState);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the hat layer by layer from the bottom up. Returns immutable positions of each hat
     * block set, excluding decor, in ascending y order.
     */
    private List<BlockPos> placeHat(WorldGenLevel level, RandomSource random, ModifiedHugeFungusConfiguration config, 
                                   BlockPos pos, int height, boolean isHuge) {
        List<BlockPos> hatPositions = new ArrayList<>();
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        // When the hat is not nether wart, every weeping-vine chance below becomes 0.
        boolean canGrowWeepingVines = config.hatState.is(Blocks.NETHER_WART_BLOCK);
        // The hat depth is 5 to 5 + height/3, capped at height. For height 9, nextInt(4) + 5 gives
        // 5 to 8, so hatBottom is 1 to 4. For height 4 the cap gives 4, so hatBottom is 0 and the
        // hat reaches the ground layer.
        int hatStartOffset = Math.min(random.nextInt(1 + height / 3) + 5, height);
        int hatBottom = height - hatStartOffset;

        for (int y = hatBottom; y <= height; y++) {
            // nextInt(3) is rolled again on each layer, so the top one to three layers shrink to
            // radius 1. For example, with height 10 and a roll of 2, y below 8 gets radius 2 and y
            // 8 to 10 get radius 1.
            int radius = y < height - random.nextInt(3) ? 2 : 1;
            // hatStartOffset can only exceed 8 when height/3 is at least 4, that is when height is
            // 12 or more. Then the bottom four layers widen to radius 3.
            if (hatStartOffset > 8 && y < hatBottom + 4) {
                radius = 3;
            }
            
            if (isHuge) {
                radius++;
            }

            for (int xOffset = -radius; xOffset <= radius; xOffset++) {
                for (int zOffset = -radius; zOffset <= radius; zOffset++) {
                    boolean isEdgeX = xOffset == -radius || xOffset == radius;
                    boolean isEdgeZ = zOffset == -radius || zOffset == radius;
                    // The whole top layer counts as non-interior, so it gets the edge or corner
                    // odds and forms a dense cap.
                    boolean isInterior = !isEdgeX && !isEdgeZ && y != height;
                    boolean isCorner = isEdgeX && isEdgeZ;
                    boolean isLowerHat = y < hatBottom + 3;
                    
                    mutablePos.setWithOffset(pos, xOffset, y, zOffset);
                    
                    // The hat passes false here, so it never overwrites blocks that only
                    // config.replaceableBlocks would allow.
                    if (isReplaceable(level, mutablePos, config, false)) {
                        if (config.planted && !level.getBlockState(mutablePos.below()).isAir()) {
                            level.destroyBlock(mutablePos, true);
                        }
                        
                        boolean placedHat = false;
                        // In the lowest three layers interior spots are skipped, which leaves the
                        // underside hollow around the stem. Only the rim gets drooping blocks.
                        if (isLowerHat) {
                            if (!isInterior) {
                                placedHat = placeHatDropBlock(level, random, config, mutablePos, canGrowWeepingVines);
                            }
                        } else if (isInterior) {
                            placedHat = placeHatBlock(level, random, config, mutablePos, 0.05F, 0.2F, 
                                                    canGrowWeepingVines ? 0.1F : 0.0F);
                        } else if (isCorner) {
                            placedHat = placeHatBlock(level, random, config, mutablePos, 0.005F, 0.7F, 
                                                    canGrowWeepingVines ? 0.083F : 0.0F);
                        } else {
                            placedHat = placeHatBlock(level, random, config, mutablePos, 0.0005F, 0.98F, 
                                                    canGrowWeepingVines ? 0.07F : 0.0F);
                        }
                        
                        if (placedHat) {
                            // Needs a copy because mutablePos is reused for every position.
                            hatPositions.add(mutablePos.immutable());
                        }
                    }
                }
            }
        }
        
        return hatPositions;
    }

    /**
     * Decor is rolled first, and a decor block returns false, so it never joins hatPositions and
     * never gets side vines. On an edge, a hat appears with about 0.9995 × 0.98 ≈ 98% chance.
     */
    private boolean placeHatBlock(WorldGenLevel level, RandomSource random, ModifiedHugeFungusConfiguration config, 
                                 BlockPos.MutableBlockPos pos, float decorChance, float hatChance, float weepingVineChance) {
        
        if (random.nextFloat() < decorChance) {
            this.setBlock(level, pos, config.decorState);
            return false;
        }
        
        if (random.nextFloat() < hatChance) {
            this.setBlock(level, pos, config.hatState);
            // Weeping vines are tried before the hanging vine. Both need the block below to be
            // empty, so a weeping column takes that spot and the hanging vine is then skipped.
            if (random.nextFloat() < weepingVineChance) {
                tryPlaceWeepingVines(pos, level, random);
            }
            tryPlaceHangingVines(pos, level, config);
            return true;
        }
        
        return false;
    }

    private boolean placeHatDropBlock(WorldGenLevel level, RandomSource random, ModifiedHugeFungusConfiguration config, 
                                     BlockPos pos, boolean canGrowWeepingVines) {
        boolean placedHat = false;
        
        // Layers are built upward, so the block below was settled in the previous layer. A hat
        // block there is always continued, which makes the rim hang in solid strips.
        if (level.getBlockState(pos.below()).is(config.hatState.getBlock())) {
            this.setBlock(level, pos, config.hatState);
            placedHat = true;
        } else if (random.nextFloat() < 0.15F) {
            this.setBlock(level, pos, config.hatState);
            placedHat = true;
            // When nether wart allows it, weeping vines hang from a fresh rim block one time in
            // eleven.
            if (canGrowWeepingVines && random.nextInt(11) == 0) {
                tryPlaceWeepingVines(pos, level, random);
            }
        }
        
        // When the rim continues a hat block below, that block is not empty, so no hanging vine is
        // added.
        if (placedHat) {
            tryPlaceHangingVines(pos, level, config);
        }
        
        return placedHat;
    }

    private static void tryPlaceWeepingVines(BlockPos pos, WorldGenLevel level, RandomSource random) {
        BlockPos.MutableBlockPos mutablePos = pos.mutable().move(Direction.DOWN);
        if (level.isEmptyBlock(mutablePos)) {
            // Length is 1 to 5, doubled one time in seven, giving up to 10. For example, 4 becomes
            // 8.
            int length = Mth.nextInt(random, 1, 5);
            if (random.nextInt(7) == 0) {
                length *= 2;
            }
            WeepingVinesFeature.placeWeepingVinesColumn(level, random, mutablePos, length, 23, 25);
        }
    }

    private static void tryPlaceHangingVines(BlockPos pos, WorldGenLevel level, ModifiedHugeFungusConfiguration config) {
        // The hanging vine goes directly under the hat block, and only into an empty block.
        BlockPos.MutableBlockPos belowPos = pos.mutable().move(Direction.DOWN);
        if (level.isEmptyBlock(belowPos)) {
            // UPDATE_CLIENTS sends the change to clients without a neighbour update.
            level.setBlock(belowPos, config.hangingVineState, Block.UPDATE_CLIENTS);
        }
    }

    /**
     * Places side vines on hat blocks, each facing a horizontal direction away from its hat block.
     * Each new vine needs an empty spot with an empty block beneath it.
     */
    private void placeSideVines(WorldGenLevel level, RandomSource random, ModifiedHugeFungusConfiguration config, 
                               List<BlockPos> hatPositions) {
        List<BlockPos> placedVines = new ArrayList<>();
        Block hatBlock = config.hatState.getBlock();
        
        for (BlockPos hatPos : hatPositions) {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                // Each of the four horizontal sides of each hat block is tried with a 50% chance.
                if (random.nextFloat() < 0.5F) {
                    BlockPos vinePos = hatPos.relative(direction);
                    
                    if (level.isEmptyBlock(vinePos)) {
                        BlockPos belowVinePos = vinePos.below();
                        
                        if (level.isEmptyBlock(belowVinePos)) {
                            // Skip spots within 3 blocks vertically of a vine already placed in the same column
                            boolean tooClose = false;
                            // hatPositions ascend in y, so lower vines claim a column first. The
                            // check scans every vine placed so far.
                            for (BlockPos existingVine : placedVines) {
                                if (existingVine.getX() == vinePos.getX() && 
                                    existingVine.getZ() == vinePos.getZ() && 
                                    Math.abs(existingVine.getY() - vinePos.getY()) < 3) {
                                    tooClose = true;
                                    break;
                                }
                            }
                            
                            if (!tooClose) {
                                BlockPos aboveSupportPos = hatPos.above();
                                BlockState aboveSupportState = level.getBlockState(aboveSupportPos);
                                
                                // UP is true only when another hat block sits directly on top of
                                // the supporting hat block.
                                boolean up = aboveSupportState.is(hatBlock);
                                
                                BlockState vineState = config.sideVineState
                                        .setValue(WartVineBlock.FACING, direction)
                                        .setValue(WartVineBlock.UP, up);
                                
                                // The position is immutable from relative, and it is recorded so
                                // that later vines in the same column can be spaced out.
                                level.setBlock(vinePos, vineState, Block.UPDATE_CLIENTS);
                                placedVines.add(vinePos.immutable());
                            }
                        }
                    }
                }
            }
        }
    }
}
