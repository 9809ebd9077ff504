// Stand-in for Minecraft's BlockLootSubProvider (host class): records each block's table; every known block needs one.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public abstract class BlockLootSubProvider {
    private final Map<Block, LootTable.Builder> map = new HashMap<>();

    /**
     * Ignores all three arguments; Minecraft keeps them for explosion decay and feature checks.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        // Unlike Minecraft, demands a table for every known block, with no skip for disabled
        // blocks or blocks without a loot table.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            if (!map.containsKey(block)) throw new IllegalStateException("Missing loot table for block " + id);
            output.accept(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath())), map.get(block));
        }
    }

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) { map.put(block, factory.apply(block)); }

    protected void dropSelf(Block block) { dropOther(block, block); }

    protected void dropOther(Block block, ItemLike item) { map.put(block, new LootTable.Builder(item, "always")); }

    protected LootTable.Builder createSilkTouchOrShearsDispatchTable(Block block, LootPoolEntryContainer.Builder<?> builder) { return new LootTable.Builder(block, "with silk touch or shears"); }

    protected void addNetherVinesDropTable(Block vines, Block plant) {
        map.put(vines, new LootTable.Builder(vines, "with silk touch or shears, else by chance raised by fortune"));
        map.put(plant, map.get(vines));
    }
}
