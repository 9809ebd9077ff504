/*
 * Declares this mod's items as deferred entries in one item register, so each item object is only
 * built when NeoForge runs its supplier during item registration. Most entries wrap a block from
 * SNBlocks in a plain BlockItem, reading the block inside the supplier; this works because
 * NeoForge registers blocks before items, and it needs SNBlocks to hold an entry of the same field
 * name. Four entries are edible items whose FoodProperties come from SNFoods, and two of those are
 * drunk from a bottle. No entry exists until ITEMS is attached to the mod event bus.
 */
package com.evlebex.scorchingnether.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoneyBottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static handles; each DeferredItem resolves to its registered item once registration
 * has run, and calling get() on one before that fails because the holder is not yet bound.
 */
public class SNItems {
    /**
     * Namespace for every entry below, so "ash" is registered as scorchingnether:ash; names must
     * be unique within this register, since registering the same name twice throws.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("scorchingnether");

    /**
     * Every block item follows this pattern: SNBlocks.X.get() sits inside the lambda, so the block
     * is looked up only when the item is built. Moving that call outside the supplier would run it
     * at class load, before blocks are bound, and fail. Default Item.Properties give a stack size
     * of 64 and no food.
     */
    public static final DeferredItem<BlockItem> WARPED_WART_HANGING_VINES = ITEMS.register("warped_wart_hanging_vines",
            () -> new BlockItem(SNBlocks.WARPED_WART_HANGING_VINES.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> WARPED_WART_VINES = ITEMS.register("warped_wart_vines",
            () -> new BlockItem(SNBlocks.WARPED_WART_VINES.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> ROOTED_WARPED_STEM = ITEMS.register("rooted_warped_stem",
            () -> new BlockItem(SNBlocks.ROOTED_WARPED_STEM.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> OVERGROWN_WARPED_STEM = ITEMS.register("overgrown_warped_stem",
            () -> new BlockItem(SNBlocks.OVERGROWN_WARPED_STEM.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> GROWN_WARPED_STEM = ITEMS.register("grown_warped_stem",
            () -> new BlockItem(SNBlocks.GROWN_WARPED_STEM.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> WARPED_WEEPING_VINES = ITEMS.register("warped_weeping_vines",
            () -> new BlockItem(SNBlocks.WARPED_WEEPING_VINES.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> TURQUOISE_PENDENT = ITEMS.register("turquoise_pendent",
            () -> new BlockItem(SNBlocks.TURQUOISE_PENDENT.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> WARPED_BRUSH_PLANT = ITEMS.register("warped_brush_plant",
            () -> new BlockItem(SNBlocks.WARPED_BRUSH_PLANT.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> CRIMSON_BRUSH_PLANT = ITEMS.register("crimson_brush_plant",
            () -> new BlockItem(SNBlocks.CRIMSON_BRUSH_PLANT.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> NETHER_WART_VINES = ITEMS.register("nether_wart_vines",
            () -> new BlockItem(SNBlocks.NETHER_WART_VINES.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> CRIMSON_SPROUTS = ITEMS.register("crimson_sprouts",
            () -> new BlockItem(SNBlocks.CRIMSON_SPROUTS.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> CRIMSON_GRASS = ITEMS.register("crimson_grass",
            () -> new BlockItem(SNBlocks.CRIMSON_GRASS.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> THONTUS_THISTLE = ITEMS.register("thontus_thistle",
            () -> new BlockItem(SNBlocks.THONTUS_THISTLE.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> SOUL_ETERN = ITEMS.register("soul_etern",
            () -> new BlockItem(SNBlocks.SOUL_ETERN.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> SPIRIT_DANGLER = ITEMS.register("spirit_dangler",
            () -> new BlockItem(SNBlocks.SPIRIT_DANGLER.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> SOULDEW = ITEMS.register("souldew",
            () -> new BlockItem(SNBlocks.SOULDEW.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> SOUL_SAND_SPROUTS = ITEMS.register("soul_sand_sprouts",
            () -> new BlockItem(SNBlocks.SOUL_SAND_SPROUTS.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> BONE_SPIKE = ITEMS.register("bone_spike",
            () -> new BlockItem(SNBlocks.BONE_SPIKE.get(), new Item.Properties()));

    /**
     * Plain items with no block to place; Item.Properties.food attaches the FoodProperties from
     * SNFoods, and that is what makes the item edible.
     */
    public static final DeferredItem<Item> WARPED_GRAPES = ITEMS.register("warped_grapes",
            () -> new Item(new Item.Properties().food(SNFoods.WARPED_GRAPES)));
    public static final DeferredItem<Item> THONTUS_BERRIES = ITEMS.register("thontus_berries",
            () -> new Item(new Item.Properties().food(SNFoods.THONTUS_BERRIES)));
    /**
     * HoneyBottleItem supplies the drinking behaviour of the honey bottle instead of plain eating.
     * craftRemainder makes any recipe that uses this item up leave a glass bottle in the crafting
     * grid. The field is typed DeferredItem<Item>, so callers see only the Item type, not the
     * subclass.
     */
    public static final DeferredItem<Item> SOUL_SAP_BOTTLE = ITEMS.register("soul_sap_bottle",
            () -> new HoneyBottleItem(new Item.Properties().craftRemainder(Items.GLASS_BOTTLE).food(SNFoods.SOUL_SAP_BOTTLE)));
    public static final DeferredItem<Item> FIERY_SAP_BOTTLE = ITEMS.register("fiery_sap_bottle",
            () -> new HoneyBottleItem(new Item.Properties().craftRemainder(Items.GLASS_BOTTLE).food(SNFoods.FIERY_SAP_BOTTLE)));

    /**
     * The basalt, ash and blackstone entries use the same BlockItem pattern, each needing a
     * matching holder in SNBlocks.
     */
    public static final DeferredItem<BlockItem> BASALT_SPELEOTHEM = ITEMS.register("basalt_speleothem",
            () -> new BlockItem(SNBlocks.BASALT_SPELEOTHEM.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> ASH = ITEMS.register("ash",
            () -> new BlockItem(SNBlocks.ASH.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> BLOODSHROOMS = ITEMS.register("bloodshrooms",
            () -> new BlockItem(SNBlocks.BLOODSHROOMS.get(), new Item.Properties()));
    /**
     * ASH and ASH_BLOCK are separate entries wrapping separate SNBlocks holders, so each needs its
     * own item name and block.
     */
    public static final DeferredItem<BlockItem> ASH_BLOCK = ITEMS.register("ash_block",
            () -> new BlockItem(SNBlocks.ASH_BLOCK.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> MOLTEN_BLACKSTONE = ITEMS.register("molten_blackstone",
            () -> new BlockItem(SNBlocks.MOLTEN_BLACKSTONE.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> BLACKSTONE_FORMATION = ITEMS.register("blackstone_formation",
            () -> new BlockItem(SNBlocks.BLACKSTONE_FORMATION.get(), new Item.Properties()));
}
