// Stand-in for Minecraft's EmptyLootItem (host class): an empty choice, which drops nothing.
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem {
    public static LootPoolEntryContainer.Builder<?> emptyItem() { return AlternativesEntry.alternatives(); }
}
