// Stand-in for Minecraft's Entity (host class): something added to a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    /**
     * Keeps nothing, unlike Minecraft's entity, which holds its level.
     */
    protected Entity(Level level, double x, double y, double z) {
    }
}
