// Stand-in for Minecraft's BlockTags (host class): the tags that the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public interface BlockTags {
    TagKey<Block> MINEABLE_WITH_AXE = create("mineable/axe");
    TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
    TagKey<Block> MINEABLE_WITH_SHOVEL = create("mineable/shovel");
    TagKey<Block> INFINIBURN_OVERWORLD = create("infiniburn_overworld");
    TagKey<Block> INFINIBURN_NETHER = create("infiniburn_nether");
    TagKey<Block> INFINIBURN_END = create("infiniburn_end");
    TagKey<Block> PARROTS_SPAWNABLE_ON = create("parrots_spawnable_on");
    TagKey<Block> COMPLETES_FIND_TREE_TUTORIAL = create("completes_find_tree_tutorial");
    TagKey<Block> LAVA_POOL_STONE_CANNOT_REPLACE = create("lava_pool_stone_cannot_replace");
    TagKey<Block> LOGS = create("logs");
    TagKey<Block> WARPED_STEMS = create("warped_stems");
    TagKey<Block> FALL_DAMAGE_RESETTING = create("fall_damage_resetting");
    TagKey<Block> CLIMBABLE = create("climbable");
    TagKey<Block> SWORD_EFFICIENT = create("sword_efficient");
    TagKey<Block> REPLACEABLE = create("replaceable");
    TagKey<Block> COMBINATION_STEP_SOUND_BLOCKS = create("combination_step_sound_blocks");
    TagKey<Block> REPLACEABLE_BY_TREES = create("replaceable_by_trees");
    TagKey<Block> ENCHANTMENT_POWER_TRANSMITTER = create("enchantment_power_transmitter");

    private static TagKey<Block> create(String name) {
        return new TagKey<>(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name));
    }
}
