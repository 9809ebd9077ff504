/*
 * Builds the loot tables for the mod's blocks during data generation. generate registers one table
 * per block: self drops, drops that need shears or silk touch, nether-vine style tables shared by
 * a tip block and its stem, and speleothem blocks that all drop one item. getKnownBlocks tells the
 * base class which blocks must have a table, leaving out three that get none here. A later add for
 * the same block replaces an earlier one, so the order of the vine calls decides what a shared
 * stem drops.
 */
package com.evlebex.scorchingnether.datagen.loot;

import com.evlebex.scorchingnether.datagen.SNLootTableProvider;
import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNItems;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;

public class SNBlockLootTables extends BlockLootSubProvider {

    /**
     * The empty set exempts no item from the explosion checks that the base helpers attach, and
     * enabling every feature flag keeps any block from being left out because of a flag.
     */
    public SNBlockLootTables(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    public void generate() {
        // dropSelf gives each of these blocks a table that drops its own item.
        dropSelf(SNBlocks.ROOTED_WARPED_STEM.get());
        dropSelf(SNBlocks.OVERGROWN_WARPED_STEM.get());
        dropSelf(SNBlocks.GROWN_WARPED_STEM.get());

        dropSelf(SNBlocks.BONE_SPIKE.get());
        dropSelf(SNBlocks.BLACKSTONE_FORMATION.get());
        dropSelf(SNBlocks.ASH.get());
        dropSelf(SNBlocks.ASH_BLOCK.get());

        dropSelf(SNBlocks.MOLTEN_BLACKSTONE.get());

        //wart vines
        add(SNBlocks.WARPED_WART_VINES.get(), block -> createSilkTouchOrShearsDispatchTable(SNBlocks.WARPED_WART_VINES.get(), AlternativesEntry.alternatives(EmptyLootItem.emptyItem())));
        // The shears-or-silk-touch table drops the block itself only when broken with one of those
        // tools; otherwise the alternatives entry holds only an empty item, so nothing drops.
        add(SNBlocks.WARPED_WART_HANGING_VINES.get(), block -> createSilkTouchOrShearsDispatchTable(SNBlocks.WARPED_WART_HANGING_VINES.get(), AlternativesEntry.alternatives(EmptyLootItem.emptyItem())));

        // addNetherVinesDropTable builds one table for the tip block and registers that same table
        // for the stem block too.
        addNetherVinesDropTable(SNBlocks.WARPED_WEEPING_VINES.get(), SNBlocks.WARPED_WEEPING_VINES_PLANT.get());
        // The blossoming form reuses the same plant stem block as the plain pendent; the plain
        // pendent's table comes last, so the stem keeps dropping the pendent.
        addNetherVinesDropTable(SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get(), SNBlocks.TURQUOISE_PENDENT_PLANT.get());
        addNetherVinesDropTable(SNBlocks.TURQUOISE_PENDENT.get(), SNBlocks.TURQUOISE_PENDENT_PLANT.get());

        add(SNBlocks.NETHER_WART_VINES.get(), block -> createSilkTouchOrShearsDispatchTable(SNBlocks.NETHER_WART_VINES.get(), AlternativesEntry.alternatives(EmptyLootItem.emptyItem())));
        add(SNBlocks.CRIMSON_GRASS.get(), block -> createSilkTouchOrShearsDispatchTable(SNBlocks.CRIMSON_GRASS.get(), AlternativesEntry.alternatives(EmptyLootItem.emptyItem())));
        add(SNBlocks.CRIMSON_SPROUTS.get(), block -> createSilkTouchOrShearsDispatchTable(SNBlocks.CRIMSON_SPROUTS.get(), AlternativesEntry.alternatives(EmptyLootItem.emptyItem())));

        // The same order as the pendent applies: the berried tip comes first and the plain tip
        // last, so the thistle stem ends up with the plain tip's table.
        addNetherVinesDropTable(SNBlocks.BERRIED_THONTUS_THISTLE.get(), SNBlocks.THONTUS_THISTLE_PLANT.get());
        addNetherVinesDropTable(SNBlocks.THONTUS_THISTLE.get(), SNBlocks.THONTUS_THISTLE_PLANT.get());

        // The flourished soul etern is likewise registered before the plain one; the spirit
        // dangler has a single tip and needs no ordering.
        addNetherVinesDropTable(SNBlocks.FLOURISHED_SOUL_ETERN.get(), SNBlocks.SOUL_ETERN_PLANT.get());
        addNetherVinesDropTable(SNBlocks.SOUL_ETERN.get(), SNBlocks.SOUL_ETERN_PLANT.get());
        addNetherVinesDropTable(SNBlocks.SPIRIT_DANGLER.get(), SNBlocks.SPIRIT_DANGLER_PLANT.get());
        add(SNBlocks.SOULDEW.get(), block -> createSilkTouchOrShearsDispatchTable(SNBlocks.SOULDEW.get(), AlternativesEntry.alternatives(EmptyLootItem.emptyItem())));
        add(SNBlocks.SOUL_SAND_SPROUTS.get(), block -> createSilkTouchOrShearsDispatchTable(SNBlocks.SOUL_SAND_SPROUTS.get(), AlternativesEntry.alternatives(EmptyLootItem.emptyItem())));

        // All three speleothem forms drop the same basalt speleothem item, whichever form was
        // broken.
        dropOther(SNBlocks.BASALT_SPELEOTHEM.get(), SNItems.BASALT_SPELEOTHEM.get());
        dropOther(SNBlocks.BASALT_SPELEOTHEM_PLANT.get(), SNItems.BASALT_SPELEOTHEM.get());
        dropOther(SNBlocks.FIERY_BASALT_SPELEOTHEM.get(), SNItems.BASALT_SPELEOTHEM.get());
        add(SNBlocks.BLOODSHROOMS.get(), block -> createSilkTouchOrShearsDispatchTable(SNBlocks.BLOODSHROOMS.get(), AlternativesEntry.alternatives(EmptyLootItem.emptyItem())));

    }

    /**
     * The base class checks that every block returned here received a table in generate and fails
     * the run otherwise, so a new block needs either a table above or a place in the exceptions.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The two brush plants and ashy basalt get no table in generate, so they are removed
        // before the check.
        Set<Block> blockExceptions = Set.of(SNBlocks.WARPED_BRUSH_PLANT.get(),
                                            SNBlocks.CRIMSON_BRUSH_PLANT.get(),
                                            SNBlocks.ASHY_BASALT.get());

        return SNLootTableProvider.knownSet(BuiltInRegistries.BLOCK)
                .stream().filter(block -> !blockExceptions.contains(block))
                .collect(Collectors.toSet());
    }
}
