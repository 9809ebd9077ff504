/*
 * Runs data generation and checks which block loot tables come out and what some of them say. It
 * also checks that a known block with no table makes generation throw an exception that names that
 * block.
 */
package com.evlebex.scorchingnether.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.scorchingnether.datagen.loot.SNBlockLootTables;
import com.evlebex.scorchingnether.registry.SNBlocks;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

class DataLootTablesTest {

    private static final String TABLES = "data/scorchingnether/loot_table/blocks/";

    @Test
    void everyBlockButTheExceptionsHasATable() {
        // The result maps each output path to its text. The assertions below read single tables
        // from it by path.
        Map<String, String> output = StandInLoader.runData();
        Set<String> exceptions = Set.of("warped_brush_plant", "crimson_brush_plant", "ashy_basalt");
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            if (id.getNamespace().equals("scorchingnether")) {
                // Equality works both ways: every block of the mod except the three exceptions has
                // a table, and the exceptions have none.
                assertEquals(!exceptions.contains(id.getPath()), output.containsKey(TABLES + id.getPath() + ".json"), id.toString());
            }
        }
        // The fiery speleothem always drops the plain basalt speleothem item.
        assertEquals("scorchingnether:basalt_speleothem always", output.get(TABLES + "fiery_basalt_speleothem.json"));
        assertTrue(output.get(TABLES + "souldew.json").startsWith("scorchingnether:souldew with silk touch or shears"));
        assertTrue(output.get(TABLES + "warped_weeping_vines_plant.json").startsWith("scorchingnether:warped_weeping_vines "));
        // A stem shared with a fruiting form keeps dropping its tip
        assertTrue(output.get(TABLES + "turquoise_pendent_plant.json").startsWith("scorchingnether:turquoise_pendent "));
    }

    @Test
    void aKnownBlockWithoutATableFailsTheRun() {
        // The anonymous subclass narrows the known blocks to one that has no table, so generate
        // must throw an exception naming it.
        SNBlockLootTables tables = new SNBlockLootTables(StandInLoader.dataRegistries()) {
            @Override
            protected Iterable<Block> getKnownBlocks() { return List.of(SNBlocks.WARPED_BRUSH_PLANT.get()); }
        };
        // The consumer discards every table; only the exception matters.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> tables.generate((key, table) -> {}));
        assertTrue(failure.getMessage().contains("scorchingnether:warped_brush_plant"), failure.getMessage());
    }
}
