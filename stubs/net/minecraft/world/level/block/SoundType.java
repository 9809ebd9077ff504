// Stand-in for Minecraft's SoundType (host class): named sound sets only, no sounds.
package net.minecraft.world.level.block;

/**
 * Holds just a name; the game's type also carries volume, pitch and sounds.
 */
public class SoundType {
    public static final SoundType SAND = new SoundType("sand");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType BASALT = new SoundType("basalt");
    public static final SoundType WART_BLOCK = new SoundType("wart_block");
    public static final SoundType FUNGUS = new SoundType("fungus");
    public static final SoundType NETHER_SPROUTS = new SoundType("nether_sprouts");
    public static final SoundType WEEPING_VINES = new SoundType("weeping_vines");
    public static final SoundType TWISTING_VINES = new SoundType("twisting_vines");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
