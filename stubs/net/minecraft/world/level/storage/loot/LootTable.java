// Stand-in for Minecraft's LootTable (host class): a table is recorded (what drops, and how), never rolled.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class LootTable {
    public static class Builder {
        private final Item item;
        private final String how;

        public Builder(ItemLike item, String how) {
            this.item = item.asItem();
            this.how = how;
        }

        @Override
        public String toString() { return BuiltInRegistries.ITEM.getKey(item) + " " + how; }
    }
}
