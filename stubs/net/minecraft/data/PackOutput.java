// Stand-in for Minecraft's PackOutput (host class): where generated files go.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path outputFolder) {
    public PathProvider createPathProvider(String kind) {
        return id -> outputFolder.resolve("data/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }

    public interface PathProvider {
        Path json(ResourceLocation id);
    }
}
