// Stand-in for Minecraft's LootPoolSingletonContainer (host class).
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        protected Builder(String text) {
            super(text);
        }
    }
}
