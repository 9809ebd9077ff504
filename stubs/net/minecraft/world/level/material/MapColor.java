// Stand-in for Minecraft's MapColor (host class): the colours that the mod names.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NETHER = new MapColor(35);
    public static final MapColor COLOR_RED = new MapColor(28);
    public static final MapColor COLOR_GRAY = new MapColor(21);
    public static final MapColor COLOR_BLACK = new MapColor(29);

    public final int id;

    private MapColor(int id) {
        this.id = id;
    }
}
