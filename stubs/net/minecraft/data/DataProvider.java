// Stand-in for Minecraft's DataProvider (host class).
package net.minecraft.data;

import com.google.common.hash.HashCode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();

    /** Writes plain text where the game writes JSON. */
    static CompletableFuture<?> saveStable(CachedOutput output, String text, Path path) {
        try {
            output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8), HashCode.fromInt(text.hashCode()));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
