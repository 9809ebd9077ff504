/*
 * Declares the mod's blocks as deferred entries in a single NeoForge block register. Each field
 * holds a supplier that builds the block with its properties, and the block object itself is
 * created only when the register runs during registration. Most entries come in families: a
 * growing tip, a stem segment, and for the fruitable ones a lit variant at light level 7. Other
 * entries reuse vanilla classes such as NetherSproutsBlock, CarpetBlock and RotatedPillarBlock
 * with custom properties. Reading any DeferredBlock's value before BLOCKS has been registered on
 * the mod event bus fails.
 */
package com.evlebex.scorchingnether.registry;

import com.evlebex.scorchingnether.common.block.BloodshroomsBlock;
import com.evlebex.scorchingnether.common.block.BoneSpikeBlock;
import com.evlebex.scorchingnether.common.block.BrushPlantBlock;
import com.evlebex.scorchingnether.common.block.SNFruitableVinesBlock;
import com.evlebex.scorchingnether.common.block.SNFruitableVinesTopBlock;
import com.evlebex.scorchingnether.common.block.SNVinesBlock;
import com.evlebex.scorchingnether.common.block.SNVinesTopBlock;
import com.evlebex.scorchingnether.common.block.SoulSandVegetationBlock;
import com.evlebex.scorchingnether.common.block.SouldewBlock;
import com.evlebex.scorchingnether.common.block.WarpedWeepingVinesBlock;
import com.evlebex.scorchingnether.common.block.WarpedWeepingVinesPlantBlock;
import com.evlebex.scorchingnether.common.block.WartHangingVineBlock;
import com.evlebex.scorchingnether.common.block.WartVineBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.NetherSproutsBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SNBlocks {

    /**
     * Every id registered below lives under this namespace, so the string has to match the mod id
     * that the rest of the mod uses for these blocks.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("scorchingnether");

    /**
     * strength(0.2F) sets both hardness and blast resistance to 0.2. PushReaction.DESTROY makes a
     * piston break the block instead of moving it.
     */
    public static final DeferredBlock<Block> WARPED_WART_HANGING_VINES = BLOCKS.register("warped_wart_hanging_vines", () -> new WartHangingVineBlock(BlockBehaviour.Properties.of().noCollission().strength(0.2F)
            .sound(SoundType.WART_BLOCK)
            .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * WartVineBlock is also used for NETHER_WART_VINES below with identical properties. The two
     * differ only by registry id.
     */
    public static final DeferredBlock<Block> WARPED_WART_VINES = BLOCKS.register("warped_wart_vines", () -> new WartVineBlock(BlockBehaviour.Properties.of().noCollission().strength(0.2F)
            .sound(SoundType.WART_BLOCK)
            .pushReaction(PushReaction.DESTROY)
    ));

    /** Blocks **/
    public static final DeferredBlock<RotatedPillarBlock> ROOTED_WARPED_STEM = BLOCKS.register("rooted_warped_stem", () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_STEM)));
    /**
     * ofFullCopy takes all of the warped stem's properties, so these stems break, sound and burn
     * like vanilla warped stems.
     */
    public static final DeferredBlock<RotatedPillarBlock> OVERGROWN_WARPED_STEM = BLOCKS.register("overgrown_warped_stem", () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_STEM)));
    public static final DeferredBlock<RotatedPillarBlock> GROWN_WARPED_STEM = BLOCKS.register("grown_warped_stem", () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_STEM)));

    /**
     * Only this head block has randomTicks. The plant segment registered next has none, so any
     * random-tick behaviour in WarpedWeepingVinesBlock runs on the tip alone.
     */
    public static final DeferredBlock<Block> WARPED_WEEPING_VINES = BLOCKS.register("warped_weeping_vines", () -> new WarpedWeepingVinesBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.NETHER)
            .randomTicks()
            .noCollission()
            .instabreak()
            .sound(SoundType.WEEPING_VINES)
            .pushReaction(PushReaction.DESTROY)));
    /**
     * Same properties as the head minus randomTicks. Changing its sound or map colour without also
     * changing the head makes the two parts of one vine look and sound different.
     */
    public static final DeferredBlock<Block> WARPED_WEEPING_VINES_PLANT = BLOCKS.register("warped_weeping_vines_plant", () -> new WarpedWeepingVinesPlantBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.NETHER)
            .noCollission()
            .instabreak()
            .sound(SoundType.WEEPING_VINES)
            .pushReaction(PushReaction.DESTROY)));

    /**
     * instabreak() is applied after strength(0.3F) and sets hardness and resistance to zero, so
     * the later call wins and these vines break instantly. Reordering the calls changes that.
     */
    public static final DeferredBlock<Block> TURQUOISE_PENDENT = BLOCKS.register("turquoise_pendent", () -> new SNFruitableVinesTopBlock.TurquoisePendentTopBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()));
    /**
     * The stem segment of the turquoise pendent, with the same properties as the tip so the vine
     * behaves uniformly along its length.
     */
    public static final DeferredBlock<Block> TURQUOISE_PENDENT_PLANT = BLOCKS.register("turquoise_pendent_plant", () -> new SNFruitableVinesBlock.TurquoisePendentBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()));
    /**
     * lightLevel returns 7 for every state of this block. Only this lit variant glows; the plain
     * tip and stem above emit no light.
     */
    public static final DeferredBlock<Block> BLOSSOMING_TURQUOISE_PENDENT = BLOCKS.register("blossoming_turquoise_pendent", () -> new SNFruitableVinesBlock.BlossomingTurquoisePendentBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()
            .lightLevel(block -> 7)));

    /**
     * noOcclusion keeps the plant from culling the faces of neighbouring blocks, which matters for
     * a non-full shape.
     */
    public static final DeferredBlock<Block> WARPED_BRUSH_PLANT = BLOCKS.register("warped_brush_plant", () -> new BrushPlantBlock(BlockBehaviour.Properties.of()
            .noCollission().instabreak().noOcclusion()
            .pushReaction(PushReaction.DESTROY)
            .sound(SoundType.GRASS)));

    /**
     * Identical properties to the warped brush plant. Only the id, and any model or behaviour
     * bound to it, tells the two apart.
     */
    public static final DeferredBlock<Block> CRIMSON_BRUSH_PLANT = BLOCKS.register("crimson_brush_plant", () -> new BrushPlantBlock(BlockBehaviour.Properties.of()
            .noCollission().instabreak().noOcclusion()
            .pushReaction(PushReaction.DESTROY)
            .sound(SoundType.GRASS)));

    public static final DeferredBlock<Block> NETHER_WART_VINES = BLOCKS.register("nether_wart_vines", () -> new WartVineBlock(BlockBehaviour.Properties.of().noCollission().strength(0.2F)
            .sound(SoundType.WART_BLOCK)
            .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * These use the vanilla NetherSproutsBlock. replaceable lets a placed block overwrite them,
     * and offsetType XZ shifts each one horizontally by an amount tied to its position.
     */
    public static final DeferredBlock<Block> CRIMSON_SPROUTS =BLOCKS.register("crimson_sprouts", () -> new NetherSproutsBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_RED)
            .replaceable()
            .noCollission()
            .instabreak()
            .sound(SoundType.NETHER_SPROUTS)
            .offsetType(BlockBehaviour.OffsetType.XZ)
            .pushReaction(PushReaction.DESTROY)));

    /**
     * Same class and properties as crimson sprouts; this differs only in registry id.
     */
    public static final DeferredBlock<Block> CRIMSON_GRASS =BLOCKS.register("crimson_grass", () -> new NetherSproutsBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_RED)
            .replaceable()
            .noCollission()
            .instabreak()
            .sound(SoundType.NETHER_SPROUTS)
            .offsetType(BlockBehaviour.OffsetType.XZ)
            .pushReaction(PushReaction.DESTROY)));

    /**
     * Mirrors the turquoise pendent trio: a tip, a stem and a berried variant that emits light 7.
     * instabreak again overrides the 0.3 strength.
     */
    public static final DeferredBlock<Block> THONTUS_THISTLE = BLOCKS.register("thontus_thistle", () -> new SNFruitableVinesTopBlock.ThontusThistleTopBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()));
    public static final DeferredBlock<Block> THONTUS_THISTLE_PLANT = BLOCKS.register("thontus_thistle_plant", () -> new SNFruitableVinesBlock.ThontusThistleBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()));
    /**
     * The lit member of the thontus thistle family. Its constant light level 7 matches the other
     * fruitable families.
     */
    public static final DeferredBlock<Block> BERRIED_THONTUS_THISTLE = BLOCKS.register("berried_thontus_thistle", () -> new SNFruitableVinesBlock.BerriedThontusThistleBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()
            .lightLevel(block -> 7)));

    /**
     * Soul etern repeats the same tip, stem and lit pattern with identical sound and strength
     * settings.
     */
    public static final DeferredBlock<Block> SOUL_ETERN = BLOCKS.register("soul_etern", () -> new SNFruitableVinesTopBlock.SoulEternTopBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()));
    public static final DeferredBlock<Block> SOUL_ETERN_PLANT = BLOCKS.register("soul_etern_plant", () -> new SNFruitableVinesBlock.SoulEternBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()));

    /**
     * The glowing form of the soul etern; like the other lit variants its light level does not
     * depend on block state.
     */
    public static final DeferredBlock<Block> FLOURISHED_SOUL_ETERN = BLOCKS.register("flourished_soul_etern", () -> new SNFruitableVinesBlock.FlourishedSoulEternBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()
            .lightLevel(block -> 7)));
    /**
     * Unlike the fruitable families, the spirit dangler uses the SNVines classes and has only a
     * tip and a stem, with no lit variant.
     */
    public static final DeferredBlock<Block> SPIRIT_DANGLER = BLOCKS.register("spirit_dangler", () -> new SNVinesTopBlock.SpiritDanglerTopBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()));
    public static final DeferredBlock<Block> SPIRIT_DANGLER_PLANT = BLOCKS.register("spirit_dangler_plant", () -> new SNVinesBlock.SpiritDanglerBlock(BlockBehaviour.Properties.of()
            .sound(SoundType.TWISTING_VINES)
            .strength(0.3F)
            .instabreak()
            .noCollission()));
    /**
     * Unlike soul sand sprouts below, souldew is not marked replaceable, so placing a block into
     * its space does not overwrite it.
     */
    public static final DeferredBlock<Block> SOULDEW = BLOCKS.register("souldew", () -> new SouldewBlock(BlockBehaviour.Properties.of()
            .noCollission()
            .instabreak()
            .offsetType(BlockBehaviour.OffsetType.XZ)
            .noOcclusion()
            .pushReaction(PushReaction.DESTROY)
            .sound(SoundType.GRASS)));
    /**
     * replaceable plus noCollission lets players place blocks straight into this space and walk
     * through it.
     */
    public static final DeferredBlock<Block> SOUL_SAND_SPROUTS = BLOCKS.register("soul_sand_sprouts", () -> new SoulSandVegetationBlock(BlockBehaviour.Properties.of()
            .noCollission()
            .replaceable()
            .instabreak()
            .noOcclusion()
            .offsetType(BlockBehaviour.OffsetType.XZ)
            .pushReaction(PushReaction.DESTROY)
            .sound(SoundType.GRASS)));
    /**
     * Copies every property of the vanilla bone block, so the spike has the bone block's hardness,
     * sound and map colour.
     */
    public static final DeferredBlock<Block> BONE_SPIKE = BLOCKS.register("bone_spike", () -> new BoneSpikeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BONE_BLOCK)));

    /**
     * The basalt speleothem follows the fruitable vines: a tip, a stem, and a fiery form that gives
     * off light level 7.
     */
    public static final DeferredBlock<Block> BASALT_SPELEOTHEM = BLOCKS.register("basalt_speleothem", () -> new SNFruitableVinesTopBlock.BasaltSpeleothemTopBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_BLACK)
            .sound(SoundType.BASALT)
            .strength(1.0F)
            .noCollission()));
    /**
     * These use strength(1.0F) without instabreak, so unlike the vine families the speleothem
     * takes time to break.
     */
    public static final DeferredBlock<Block> BASALT_SPELEOTHEM_PLANT = BLOCKS.register("basalt_speleothem_plant", () -> new SNFruitableVinesBlock.BasaltSpeleothemBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_BLACK)
            .sound(SoundType.BASALT)
            .strength(1.0F)
            .noCollission()));
    /**
     * Only the fiery form carries the light level; the tip and stem share the black map colour and
     * basalt sound but emit nothing.
     */
    public static final DeferredBlock<Block> FIERY_BASALT_SPELEOTHEM = BLOCKS.register("fiery_basalt_speleothem", () -> new SNFruitableVinesBlock.FieryBasaltSpeleothemBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_BLACK)
            .sound(SoundType.BASALT)
            .strength(1.0F)
            .noCollission()
            .lightLevel(block -> 7)));

    /**
     * Ash is a thin layer that other placements overwrite; the ash block is its full form.
     */
    public static final DeferredBlock<Block> ASH = BLOCKS.register("ash", () -> new CarpetBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .replaceable()
            .noCollission()
            .strength(0.1F)
            .sound(SoundType.SAND)
            .pushReaction(PushReaction.DESTROY)));
    /**
     * The full ash block is a plain Block with slightly higher strength than the layer. It has no
     * replaceable or noCollission flag, so it is solid.
     */
    public static final DeferredBlock<Block> ASH_BLOCK = BLOCKS.register("ash_block", () -> new Block(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .strength(0.5F)
            .sound(SoundType.SAND)));
    /**
     * A pillar block that copies the vanilla basalt properties, so it can be placed along any of
     * the three axes.
     */
    public static final DeferredBlock<RotatedPillarBlock> ASHY_BASALT = BLOCKS.register("ashy_basalt", () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BASALT)));
    /**
     * The contents of the modified delta. It glows faintly, unlike the blackstone it copies.
     */
    public static final DeferredBlock<Block> MOLTEN_BLACKSTONE = BLOCKS.register("molten_blackstone", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BLACKSTONE)
            .lightLevel(block -> 3)));
    /**
     * Keeps the blackstone properties but adds noOcclusion, so faces of blocks touching it are
     * still drawn. That suits a shape that is not a full cube.
     */
    public static final DeferredBlock<Block> BLACKSTONE_FORMATION = BLOCKS.register("blackstone_formation", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BLACKSTONE)
            .noOcclusion()));
    /**
     * Shares the sprout-style setup: no collision, instant break, destroyed by pistons, and a
     * per-position XZ offset. Its map colour is red and it uses the fungus sound.
     */
    public static final DeferredBlock<Block> BLOODSHROOMS = BLOCKS.register("bloodshrooms", () -> new BloodshroomsBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_RED)
            .noCollission()
            .instabreak()
            .sound(SoundType.FUNGUS)
            .offsetType(BlockBehaviour.OffsetType.XZ)
            .pushReaction(PushReaction.DESTROY)));
}
