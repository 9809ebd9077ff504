package com.evlebex.scorchingnether.registry;

import net.minecraft.world.food.FoodProperties;

/**
 * Food values of the mod's foods, in the range of the vanilla berries and honey bottle.
 */
public class SNFoods {
    /**
     * Saturation is nutrition × modifier × 2. That is 2 × 0.1 × 2 = 0.4 for the fruit and 6 × 0.1
     * × 2 = 1.2 for the bottles.
     */
    public static final FoodProperties WARPED_GRAPES = new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build();
    public static final FoodProperties THONTUS_BERRIES = new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build();
    public static final FoodProperties SOUL_SAP_BOTTLE = new FoodProperties.Builder().nutrition(6).saturationModifier(0.1F).build();
    public static final FoodProperties FIERY_SAP_BOTTLE = new FoodProperties.Builder().nutrition(6).saturationModifier(0.1F).build();
}
