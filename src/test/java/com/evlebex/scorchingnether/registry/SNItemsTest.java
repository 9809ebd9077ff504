/*
 * Checks that four mod items carry exactly the FoodProperties objects defined in SNFoods as their
 * food component, and that the two sap bottles are honey-bottle items that leave a glass bottle
 * behind. StandInLoader.load() runs before any get() on a deferred item.
 */
package com.evlebex.scorchingnether.registry;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.HoneyBottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.Test;

class SNItemsTest {
    @Test
    void foodsCarryTheirValuesAndSapBottlesGiveTheirBottleBack() {
        StandInLoader.load();
        Map<DeferredItem<Item>, FoodProperties> foods = Map.of(SNItems.WARPED_GRAPES, SNFoods.WARPED_GRAPES,
                SNItems.THONTUS_BERRIES, SNFoods.THONTUS_BERRIES, SNItems.SOUL_SAP_BOTTLE, SNFoods.SOUL_SAP_BOTTLE,
                SNItems.FIERY_SAP_BOTTLE, SNFoods.FIERY_SAP_BOTTLE);
        // assertSame checks identity, so an equal but separately built FoodProperties would fail
        // here.
        foods.forEach((item, food) -> assertSame(food, item.get().components().get(DataComponents.FOOD)));
        for (DeferredItem<Item> bottle : List.of(SNItems.SOUL_SAP_BOTTLE, SNItems.FIERY_SAP_BOTTLE)) {
            assertInstanceOf(HoneyBottleItem.class, bottle.get());
            // Identity again: the remainder must be the registered glass bottle item itself.
            assertSame(Items.GLASS_BOTTLE, bottle.get().getCraftingRemainingItem());
        }
    }
}
