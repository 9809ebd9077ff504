// Stand-in for Minecraft's LootTable (host class): a table is recorded (what drops, and how), never rolled.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class LootTable {
    public record Builder(ItemLike item, String how) {
        @Override
        public String toString() { return BuiltInRegistries.ITEM.getKey(item.asItem()) + " " + how; }
    }
}
