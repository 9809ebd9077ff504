package com.evlebex.scorchingnether.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

class DataTagsTest {

    private static List<String> entries(String path) {
        Map<String, String> output = StandInLoader.runData();
        return List.of(output.get(path).split("\n"));
    }

    @Test
    void blockTagsHoldTheirBlocks() {
        assertEquals(List.of("scorchingnether:bone_spike", "scorchingnether:molten_blackstone", "scorchingnether:blackstone_formation",
                        "scorchingnether:basalt_speleothem", "scorchingnether:basalt_speleothem_plant", "scorchingnether:fiery_basalt_speleothem"),
                entries("data/minecraft/tags/block/mineable/pickaxe.json"));
        for (String dimension : List.of("overworld", "nether", "end")) {
            assertEquals(List.of("scorchingnether:molten_blackstone"), entries("data/minecraft/tags/block/infiniburn_" + dimension + ".json"));
        }
        assertEquals(entries("data/minecraft/tags/block/climbable.json"), entries("data/minecraft/tags/block/fall_damage_resetting.json"));
        assertEquals(12, entries("data/minecraft/tags/block/climbable.json").size());
        assertEquals(18, StandInLoader.runData().keySet().stream().filter(path -> path.startsWith("data/minecraft/tags/block/")).count());
    }

    @Test
    void itemTagsHoldTheStems() {
        List<String> stems = List.of("scorchingnether:rooted_warped_stem", "scorchingnether:overgrown_warped_stem", "scorchingnether:grown_warped_stem");
        for (String tag : List.of("non_flammable_wood", "warped_stems", "logs", "completes_find_tree_tutorial")) {
            assertEquals(stems, entries("data/minecraft/tags/item/" + tag + ".json"));
        }
        assertEquals(4, StandInLoader.runData().keySet().stream().filter(path -> path.startsWith("data/minecraft/tags/item/")).count());
    }
}
