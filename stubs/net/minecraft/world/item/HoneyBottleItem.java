// Stand-in for Minecraft's HoneyBottleItem (host class): a drink whose bottle is given back.
package net.minecraft.world.item;

public class HoneyBottleItem extends Item {
    /**
     * No drinking here; Minecraft's version cures poison and returns a glass bottle.
     */
    public HoneyBottleItem(Properties properties) {
        super(properties);
    }
}
