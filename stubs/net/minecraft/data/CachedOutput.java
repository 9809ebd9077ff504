// Stand-in for Minecraft's CachedOutput (host class): takes plain text where the game writes JSON.
package net.minecraft.data;

import java.nio.file.Path;

public interface CachedOutput {
    void writeIfNeeded(Path path, String text);
}
