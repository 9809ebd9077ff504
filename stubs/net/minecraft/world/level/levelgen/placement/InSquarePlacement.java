// Stand-in for Minecraft's InSquarePlacement (host class): a in-square spread value.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    private InSquarePlacement() {
        super("in_square");
    }

    public static InSquarePlacement spread() { return INSTANCE; }
}
