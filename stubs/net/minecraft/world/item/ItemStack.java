// Stand-in for Minecraft's ItemStack (host class): one item, counts are not tracked.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public Item getItem() { return item; }

    public boolean isEmpty() { return item == Items.AIR; }

    public boolean is(Item other) { return item == other; }
}
