// Stand-in for Minecraft's ServerLevel (host class): a live level, positions to states and a list of entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public ServerLevel(RandomSource random) {
        super(false, random);
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /** Stores a state with no block callbacks, as world generation does. */
    void putBlock(BlockPos pos, BlockState state) {
        if (state.isAir()) blocks.remove(pos.immutable());
        else blocks.put(pos.immutable(), state);
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        // Stores any height; the game returns false outside the build height.
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        boolean moving = (flags & Block.UPDATE_MOVE_BY_PISTON) != 0;
        putBlock(pos, state);
        old.onRemove(this, pos, state, moving);
        // The old block's removal may already have changed this spot
        if (!getBlockState(pos).is(state.getBlock())) return false;
        state.onPlace(this, pos, old, moving);
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                getBlockState(neighborPos).handleNeighborChanged(this, neighborPos, state.getBlock(), pos, false);
            }
        }
        if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0 && recursionLeft > 0) {
            state.updateNeighbourShapes(this, pos, flags & ~Block.UPDATE_NEIGHBORS, recursionLeft - 1);
        }
        return true;
    }

    /** Loot tables are not rolled by the stand-in, so a drop adds no items here. */
    @Override
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        if (getBlockState(pos).isAir()) return false;
        // Always leaves air, where the game puts back the block of any fluid there.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    @Override
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public Iterable<Entity> getAllEntities() { return List.copyOf(entities); }
}
