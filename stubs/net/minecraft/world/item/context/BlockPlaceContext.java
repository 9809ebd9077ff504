// Stand-in for Minecraft's BlockPlaceContext (host class): a player placing an item against a face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final ItemStack itemStack;
    private final BlockPos clickedPos;
    private final Direction clickedFace;
    private final Direction horizontalDirection;

    /** The block goes to clickedPos; clickedFace is the face of its neighbour that the player clicked. */
    public BlockPlaceContext(Level level, ItemStack itemStack, BlockPos clickedPos, Direction clickedFace, Direction horizontalDirection) {
        this.level = level;
        this.itemStack = itemStack;
        this.clickedPos = clickedPos;
        this.clickedFace = clickedFace;
        this.horizontalDirection = horizontalDirection;
    }

    public Level getLevel() { return level; }

    public ItemStack getItemInHand() { return itemStack; }

    public BlockPos getClickedPos() { return clickedPos; }

    public Direction getClickedFace() { return clickedFace; }

    public Direction getHorizontalDirection() { return horizontalDirection; }

    public boolean canPlace() { return level.getBlockState(clickedPos).canBeReplaced(this); }
}
