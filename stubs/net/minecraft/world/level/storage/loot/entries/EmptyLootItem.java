// Stand-in for Minecraft's EmptyLootItem (host class).
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem extends LootPoolSingletonContainer {
    public static LootPoolSingletonContainer.Builder<?> emptyItem() { return new Nothing(); }

    private static class Nothing extends LootPoolSingletonContainer.Builder<Nothing> {
        Nothing() {
            super("nothing");
        }
    }
}
