// Stand-in for Minecraft's BlockPredicate (host class).
package net.minecraft.world.level.levelgen.blockpredicates;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    /**
     * An empty codec here, unlike the game's, which encodes predicates.
     */
    Codec<BlockPredicate> CODEC = new Codec<>() {};

    static BlockPredicate replaceable() { return (level, pos) -> level.getBlockState(pos).canBeReplaced(); }

    // Lava is the stand-in's only fluid.
    static BlockPredicate noFluid() { return (level, pos) -> !level.getBlockState(pos).is(Blocks.LAVA); }

    static BlockPredicate matchesBlocks(Vec3i offset, List<Block> blocks) {
        return (level, pos) -> blocks.contains(level.getBlockState(pos.offset(offset.getX(), offset.getY(), offset.getZ())).getBlock());
    }

    static BlockPredicate matchesBlocks(Vec3i offset, Block... blocks) { return matchesBlocks(offset, List.of(blocks)); }

    static BlockPredicate matchesBlocks(Block... blocks) { return matchesBlocks(BlockPos.ZERO, blocks); }

    static BlockPredicate allOf(BlockPredicate... predicates) { return (level, pos) -> List.of(predicates).stream().allMatch(p -> p.test(level, pos)); }
}
