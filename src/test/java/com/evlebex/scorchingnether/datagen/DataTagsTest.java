/*
 * Runs data generation and compares the vanilla-namespace tag files it writes with their expected
 * entries, which are joined by newlines in this output.
 */
package com.evlebex.scorchingnether.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

class DataTagsTest {

    @Test
    void tagsHoldTheirEntries() {
        Map<String, String> output = StandInLoader.runData();
        String tags = "data/minecraft/tags/";
        // An exact match, so both entry order and the absence of extra entries matter.
        assertEquals("scorchingnether:bone_spike\nscorchingnether:molten_blackstone\nscorchingnether:blackstone_formation\nscorchingnether:basalt_speleothem"
                + "\nscorchingnether:basalt_speleothem_plant\nscorchingnether:fiery_basalt_speleothem", output.get(tags + "block/mineable/pickaxe.json"));
        assertEquals("scorchingnether:molten_blackstone", output.get(tags + "block/infiniburn_end.json"));
        assertEquals(12, output.get(tags + "block/climbable.json").split("\n").length);
        // The climbable and fall-damage-resetting tags must hold exactly the same text.
        assertEquals(output.get(tags + "block/climbable.json"), output.get(tags + "block/fall_damage_resetting.json"));
        assertEquals("scorchingnether:rooted_warped_stem\nscorchingnether:overgrown_warped_stem\nscorchingnether:grown_warped_stem",
                output.get(tags + "item/non_flammable_wood.json"));
        // 22 tag files in all are expected under data/minecraft/tags.
        assertEquals(22, output.keySet().stream().filter(path -> path.startsWith(tags)).count());
    }
}
