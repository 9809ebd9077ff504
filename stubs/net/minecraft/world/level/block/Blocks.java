// Stand-in for Minecraft's Blocks (host class): the vanilla blocks that the mod names, under minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().replaceable().noCollission().air()));
    public static final Block DIRT = register("dirt", new Block(Properties.of()));
    public static final Block NETHERRACK = register("netherrack", new Block(Properties.of()));
    public static final Block BLACKSTONE = register("blackstone", new Block(Properties.of()));
    public static final Block BASALT = register("basalt", new RotatedPillarBlock(Properties.of()));
    public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.of().lightLevel(state -> 3)));
    /**
     * This stub's lava is a plain block that never flows, while Minecraft's is a liquid block.
     */
    public static final Block LAVA = register("lava", new Block(Properties.of().replaceable().noCollission().lightLevel(state -> 15)));
    public static final Block SOUL_SAND = register("soul_sand", new Block(Properties.of()));
    public static final Block SOUL_SOIL = register("soul_soil", new Block(Properties.of()));
    public static final Block BONE_BLOCK = register("bone_block", new RotatedPillarBlock(Properties.of()));
    /**
     * Minecraft's chain is a waterloggable ChainBlock with a thin shape, while this stub makes it
     * a full-size pillar.
     */
    public static final Block CHAIN = register("chain", new RotatedPillarBlock(Properties.of().noOcclusion()));
    public static final Block WARPED_STEM = register("warped_stem", new RotatedPillarBlock(Properties.of()));
    public static final Block WARPED_NYLIUM = register("warped_nylium", new Block(Properties.of()));
    public static final Block CRIMSON_NYLIUM = register("crimson_nylium", new Block(Properties.of()));
    public static final Block WARPED_WART_BLOCK = register("warped_wart_block", new Block(Properties.of()));
    public static final Block NETHER_WART_BLOCK = register("nether_wart_block", new Block(Properties.of()));
    public static final Block SHROOMLIGHT = register("shroomlight", new Block(Properties.of().lightLevel(state -> 15)));
    public static final Block WARPED_ROOTS = register("warped_roots", new RootsBlock(Properties.of().replaceable().noCollission()));
    public static final Block WEEPING_VINES = register("weeping_vines", new WeepingVinesBlock(Properties.of().randomTicks().noCollission()));
    public static final Block WEEPING_VINES_PLANT = register("weeping_vines_plant", new WeepingVinesPlantBlock(Properties.of().noCollission()));

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
