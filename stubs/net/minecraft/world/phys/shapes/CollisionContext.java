// Stand-in for Minecraft's CollisionContext (host class): no entity context.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() { return new CollisionContext() {}; }
}
