package com.evlebex.scorchingnether.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.scorchingnether.datagen.loot.SNBlockLootTables;
import com.evlebex.scorchingnether.registry.SNBlocks;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

class DataLootTablesTest {

    private static final String TABLES = "data/scorchingnether/loot_table/blocks/";

    @Test
    void everyBlockButTheExceptionsHasATable() {
        Map<String, String> output = StandInLoader.runData();
        Set<String> exceptions = Set.of("warped_brush_plant", "crimson_brush_plant", "ashy_basalt");
        int blocks = 0;
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            if (!id.getNamespace().equals("scorchingnether")) continue;
            assertEquals(!exceptions.contains(id.getPath()), output.containsKey(TABLES + id.getPath() + ".json"), id.toString());
            blocks++;
        }
        assertEquals(blocks - 3, output.keySet().stream().filter(path -> path.startsWith(TABLES)).count());
        assertEquals("scorchingnether:bone_spike always", output.get(TABLES + "bone_spike.json"));
        assertTrue(output.get(TABLES + "fiery_basalt_speleothem.json").startsWith("scorchingnether:basalt_speleothem "));
        assertTrue(output.get(TABLES + "souldew.json").startsWith("scorchingnether:souldew with silk touch or shears"));
        assertTrue(output.get(TABLES + "warped_weeping_vines_plant.json").startsWith("scorchingnether:warped_weeping_vines "));
    }

    @Test
    void aKnownBlockWithoutATableFailsTheRun() {
        HolderLookup.Provider registries = StandInLoader.dataRegistries();
        LootTableProvider provider = new LootTableProvider(new PackOutput(Path.of("")), Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(WithBrushPlant::new, LootContextParamSets.BLOCK)), CompletableFuture.completedFuture(registries));
        CompletionException failure = assertThrows(CompletionException.class, () -> provider.run((path, data, hashCode) -> {}).join());
        assertTrue(failure.getCause().getMessage().contains("scorchingnether:warped_brush_plant"), failure.getCause().getMessage());
    }

    private static class WithBrushPlant extends SNBlockLootTables {
        WithBrushPlant(HolderLookup.Provider pRegistries) {
            super(pRegistries);
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            List<Block> known = new ArrayList<>();
            super.getKnownBlocks().forEach(known::add);
            known.add(SNBlocks.WARPED_BRUSH_PLANT.get());
            return known;
        }
    }
}
