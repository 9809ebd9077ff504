// Stand-in for Minecraft's AlternativesEntry (host class).
package net.minecraft.world.level.storage.loot.entries;

import java.util.Arrays;
import java.util.stream.Collectors;

public class AlternativesEntry extends LootPoolEntryContainer {
    public static Builder alternatives(LootPoolEntryContainer.Builder<?>... children) { return new Builder(children); }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        public Builder(LootPoolEntryContainer.Builder<?>... children) {
            super(Arrays.stream(children).map(String::valueOf).collect(Collectors.joining(" or ")));
        }
    }
}
