/*
 * Generates the mod's block and item tag files during data generation: BlocksProvider puts mod
 * blocks into vanilla block tags, and ItemsProvider puts the stem items into vanilla item tags.
 * Both write under the "scorchingnether" namespace. Both read blocks and items through registry
 * suppliers, so their .get() calls only work once registration has run. ItemsProvider is built
 * from a BlocksProvider and takes its contents getter, so the block provider must exist first. The
 * three warped stem variants are tagged on both sides as logs, warped stems and tree tutorial
 * material, which keeps block and item behaviour in step.
 */
package com.evlebex.scorchingnether.datagen;

import com.evlebex.scorchingnether.registry.SNBlocks;
import com.evlebex.scorchingnether.registry.SNItems;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class SNTagProvider {


    /**
     * Adds each mod block to the vanilla block tags that give it tool, fire, climbing, replacement
     * and spawn behaviour; every tag used here is an existing BlockTags key, and none is new.
     */
    public static class BlocksProvider extends BlockTagsProvider {

        /**
         * Fixes the mod id as the tag namespace; existingFileHelper may be null, as the annotation
         * allows.
         */
        public BlocksProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
            super(output, lookupProvider, "scorchingnether", existingFileHelper);
        }

        /**
         * Each tag(...) call returns that tag's builder and each add appends one block, so the
         * same block can appear in many tags, one entry per tag file.
         */
        @Override
        protected void addTags(HolderLookup.Provider provider) {
            // Mining tags choose the tool that breaks a block fast: the stems and bloodshrooms go
            // to the axe, ash to the shovel and the stone-like blocks to the pickaxe.
            tag(BlockTags.MINEABLE_WITH_AXE)
                    .add(SNBlocks.ROOTED_WARPED_STEM.get())
                    .add(SNBlocks.OVERGROWN_WARPED_STEM.get())
                    .add(SNBlocks.GROWN_WARPED_STEM.get())
                    .add(SNBlocks.BLOODSHROOMS.get())
            ;
            tag(BlockTags.MINEABLE_WITH_SHOVEL)
                    .add(SNBlocks.ASH.get())
                    .add(SNBlocks.ASH_BLOCK.get())
            ;
            tag(BlockTags.MINEABLE_WITH_PICKAXE)
                    .add(SNBlocks.BONE_SPIKE.get())
                    .add(SNBlocks.MOLTEN_BLACKSTONE.get())
                    .add(SNBlocks.BLACKSTONE_FORMATION.get())
                    .add(SNBlocks.BASALT_SPELEOTHEM.get())
                    .add(SNBlocks.BASALT_SPELEOTHEM_PLANT.get())
                    .add(SNBlocks.FIERY_BASALT_SPELEOTHEM.get())
            ;
            // Molten blackstone is in all three infiniburn tags so that fire on top of it stays
            // lit in the overworld, the nether and the end alike; dropping one of these tags would
            // let the fire burn out in that dimension only.
            tag(BlockTags.INFINIBURN_OVERWORLD)
                    .add(SNBlocks.MOLTEN_BLACKSTONE.get())
            ;
            tag(BlockTags.INFINIBURN_NETHER)
                    .add(SNBlocks.MOLTEN_BLACKSTONE.get())
            ;
            tag(BlockTags.INFINIBURN_END)
                    .add(SNBlocks.MOLTEN_BLACKSTONE.get())
            ;
            // This tag and the four after it each list the same three stems, so they act as
            // vanilla warped stems for parrot spawning, the tree tutorial, lava pool generation,
            // log checks and stem checks.
            tag(BlockTags.PARROTS_SPAWNABLE_ON)
                    .add(SNBlocks.ROOTED_WARPED_STEM.get())
                    .add(SNBlocks.OVERGROWN_WARPED_STEM.get())
                    .add(SNBlocks.GROWN_WARPED_STEM.get())
            ;
            tag(BlockTags.COMPLETES_FIND_TREE_TUTORIAL)
                    .add(SNBlocks.ROOTED_WARPED_STEM.get())
                    .add(SNBlocks.OVERGROWN_WARPED_STEM.get())
                    .add(SNBlocks.GROWN_WARPED_STEM.get())
            ;
            tag(BlockTags.LAVA_POOL_STONE_CANNOT_REPLACE)
                    .add(SNBlocks.ROOTED_WARPED_STEM.get())
                    .add(SNBlocks.OVERGROWN_WARPED_STEM.get())
                    .add(SNBlocks.GROWN_WARPED_STEM.get())
            ;
            tag(BlockTags.LOGS)
                    .add(SNBlocks.ROOTED_WARPED_STEM.get())
                    .add(SNBlocks.OVERGROWN_WARPED_STEM.get())
                    .add(SNBlocks.GROWN_WARPED_STEM.get())
            ;
            tag(BlockTags.WARPED_STEMS)
                    .add(SNBlocks.ROOTED_WARPED_STEM.get())
                    .add(SNBlocks.OVERGROWN_WARPED_STEM.get())
                    .add(SNBlocks.GROWN_WARPED_STEM.get())
            ;

            // This list and the climbable list below hold the same twelve hanging plants, tips and
            // stem parts alike, so a new climbing plant should go into both to keep them matched.
            tag(BlockTags.FALL_DAMAGE_RESETTING)
                    .add(SNBlocks.WARPED_WEEPING_VINES.get())
                    .add(SNBlocks.TURQUOISE_PENDENT.get())
                    .add(SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get())
                    .add(SNBlocks.TURQUOISE_PENDENT_PLANT.get())
                    .add(SNBlocks.THONTUS_THISTLE_PLANT.get())
                    .add(SNBlocks.THONTUS_THISTLE.get())
                    .add(SNBlocks.BERRIED_THONTUS_THISTLE.get())
                    .add(SNBlocks.SOUL_ETERN.get())
                    .add(SNBlocks.SOUL_ETERN_PLANT.get())
                    .add(SNBlocks.FLOURISHED_SOUL_ETERN.get())
                    .add(SNBlocks.SPIRIT_DANGLER.get())
                    .add(SNBlocks.SPIRIT_DANGLER_PLANT.get())
            ;
            tag(BlockTags.CLIMBABLE)
                    .add(SNBlocks.WARPED_WEEPING_VINES.get())
                    .add(SNBlocks.TURQUOISE_PENDENT.get())
                    .add(SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get())
                    .add(SNBlocks.TURQUOISE_PENDENT_PLANT.get())
                    .add(SNBlocks.THONTUS_THISTLE_PLANT.get())
                    .add(SNBlocks.THONTUS_THISTLE.get())
                    .add(SNBlocks.BERRIED_THONTUS_THISTLE.get())
                    .add(SNBlocks.SOUL_ETERN.get())
                    .add(SNBlocks.SOUL_ETERN_PLANT.get())
                    .add(SNBlocks.FLOURISHED_SOUL_ETERN.get())
                    .add(SNBlocks.SPIRIT_DANGLER.get())
                    .add(SNBlocks.SPIRIT_DANGLER_PLANT.get())
            ;
            // Swords cut these plants faster; this list is wider than the climbable one and also
            // covers ground plants such as the brushes, sprouts, souldew and bloodshrooms.
            tag(BlockTags.SWORD_EFFICIENT)
                    .add(SNBlocks.WARPED_WEEPING_VINES.get())
                    .add(SNBlocks.WARPED_WART_HANGING_VINES.get())
                    .add(SNBlocks.WARPED_WART_VINES.get())
                    .add(SNBlocks.TURQUOISE_PENDENT_PLANT.get())
                    .add(SNBlocks.TURQUOISE_PENDENT.get())
                    .add(SNBlocks.BLOSSOMING_TURQUOISE_PENDENT.get())
                    .add(SNBlocks.WARPED_BRUSH_PLANT.get())
                    .add(SNBlocks.CRIMSON_BRUSH_PLANT.get())
                    .add(SNBlocks.NETHER_WART_VINES.get())
                    .add(SNBlocks.THONTUS_THISTLE.get())
                    .add(SNBlocks.BERRIED_THONTUS_THISTLE.get())
                    .add(SNBlocks.THONTUS_THISTLE_PLANT.get())
                    .add(SNBlocks.SOULDEW.get())
                    .add(SNBlocks.SOUL_SAND_SPROUTS.get())
                    .add(SNBlocks.SOUL_ETERN_PLANT.get())
                    .add(SNBlocks.SOUL_ETERN.get())
                    .add(SNBlocks.FLOURISHED_SOUL_ETERN.get())
                    .add(SNBlocks.SPIRIT_DANGLER.get())
                    .add(SNBlocks.SPIRIT_DANGLER_PLANT.get())
                    .add(SNBlocks.BLOODSHROOMS.get())
            ;
            // Replaceable blocks give way when another block is placed into their space, the way
            // vanilla grass does.
            tag(BlockTags.REPLACEABLE)
                    .add(SNBlocks.WARPED_WART_VINES.get())
                    .add(SNBlocks.NETHER_WART_VINES.get())
                    .add(SNBlocks.SOULDEW.get())
                    .add(SNBlocks.SOUL_SAND_SPROUTS.get())
                    .add(SNBlocks.ASH.get())
            ;
            // Blocks in this tag play their own step sound together with the sound of the block
            // beneath them.
            tag(BlockTags.COMBINATION_STEP_SOUND_BLOCKS)
                    .add(SNBlocks.CRIMSON_SPROUTS.get())
                    .add(SNBlocks.SOUL_SAND_SPROUTS.get())
            ;
            // Tree growth may overwrite these small plants instead of being stopped by them.
            tag(BlockTags.REPLACEABLE_BY_TREES)
                    .add(SNBlocks.CRIMSON_SPROUTS.get())
                    .add(SNBlocks.SOUL_SAND_SPROUTS.get())
                    .add(SNBlocks.CRIMSON_GRASS.get())
                    .add(SNBlocks.SOULDEW.get())
            ;
            // These low plants and ash do not block enchanting power between bookshelves and an
            // enchanting table.
            tag(BlockTags.ENCHANTMENT_POWER_TRANSMITTER)
                    .add(SNBlocks.CRIMSON_SPROUTS.get())
                    .add(SNBlocks.WARPED_WART_VINES.get())
                    .add(SNBlocks.NETHER_WART_VINES.get())
                    .add(SNBlocks.SOUL_SAND_SPROUTS.get())
                    .add(SNBlocks.CRIMSON_GRASS.get())
                    .add(SNBlocks.SOULDEW.get())
                    .add(SNBlocks.ASH.get())
            ;
        }
    }

    /**
     * Tags the three stem items so they behave like vanilla warped stems and wood that does not
     * burn, matching what the block tags do for the placed blocks.
     */
    public static class ItemsProvider extends ItemTagsProvider {

        /**
         * Passes on the block provider's contentsGetter, which the vanilla item tag provider uses
         * to look up block tags; the block provider must therefore be built before this one.
         */
        public ItemsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, BlockTagsProvider blockTags, @Nullable ExistingFileHelper existingFileHelper) {
            super(output, lookupProvider, blockTags.contentsGetter(), "scorchingnether", existingFileHelper);
        }

        @Override
        protected void addTags(HolderLookup.Provider provider) {
            // This entry reaches the items through the blocks' asItem() instead of SNItems.
            tag(ItemTags.NON_FLAMMABLE_WOOD)
                    .add(SNBlocks.ROOTED_WARPED_STEM.get().asItem())
                    .add(SNBlocks.OVERGROWN_WARPED_STEM.get().asItem())
                    .add(SNBlocks.GROWN_WARPED_STEM.get().asItem())
            ;
            // These three tags list the same stems as the block tags of the same names, so checks
            // that read item tags treat the stems like vanilla warped stems.
            tag(ItemTags.WARPED_STEMS)
                    .add(SNItems.ROOTED_WARPED_STEM.get())
                    .add(SNItems.OVERGROWN_WARPED_STEM.get())
                    .add(SNItems.GROWN_WARPED_STEM.get())
            ;
            tag(ItemTags.LOGS)
                    .add(SNItems.ROOTED_WARPED_STEM.get())
                    .add(SNItems.OVERGROWN_WARPED_STEM.get())
                    .add(SNItems.GROWN_WARPED_STEM.get())
            ;
            tag(ItemTags.COMPLETES_FIND_TREE_TUTORIAL)
                    .add(SNItems.ROOTED_WARPED_STEM.get())
                    .add(SNItems.OVERGROWN_WARPED_STEM.get())
                    .add(SNItems.GROWN_WARPED_STEM.get())
            ;
        }
    }
}
