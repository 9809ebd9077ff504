// Stand-in for Minecraft's BlockLootSubProvider (host class): records each block's table; every known block needs one.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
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

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final HolderLookup.Provider registries;
    private final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.registries = registries;
    }

    protected abstract void generate();

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            LootTable.Builder table = map.remove(block);
            if (table == null) throw new IllegalStateException("Missing loot table for block " + id);
            output.accept(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath())), table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for unknown blocks: " + map.keySet());
    }

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }

    protected void add(Block block, LootTable.Builder builder) { map.put(block, builder); }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }

    public void dropSelf(Block block) { dropOther(block, block); }

    public void dropOther(Block block, ItemLike item) { add(block, new LootTable.Builder(item, "always")); }

    protected LootTable.Builder createSilkTouchOrShearsDispatchTable(Block block, LootPoolEntryContainer.Builder<?> builder) {
        return new LootTable.Builder(block, "with silk touch or shears, else " + builder);
    }

    protected void addNetherVinesDropTable(Block vines, Block plant) {
        LootTable.Builder table = new LootTable.Builder(vines, "with silk touch or shears, else by chance raised by fortune");
        add(vines, table);
        add(plant, table);
    }
}
