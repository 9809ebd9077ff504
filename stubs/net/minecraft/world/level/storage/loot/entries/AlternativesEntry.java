// Stand-in for Minecraft's AlternativesEntry (host class).
package net.minecraft.world.level.storage.loot.entries;

public class AlternativesEntry {
    /**
     * Ignores its children, where the game's builder keeps them.
     */
    public static Builder alternatives(LootPoolEntryContainer.Builder<?>... children) { return new Builder(); }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
    }
}
