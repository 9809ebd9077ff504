// Stand-in for Minecraft's LootPoolEntryContainer (host class): an entry builder only says what it drops.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        private final String text;

        protected Builder(String text) {
            this.text = text;
        }

        @Override
        public String toString() { return text; }
    }
}
