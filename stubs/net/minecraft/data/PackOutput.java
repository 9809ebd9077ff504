// Stand-in for Minecraft's PackOutput (host class): where generated files go.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() { return outputFolder; }

    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(outputFolder.resolve(target == Target.DATA_PACK ? "data" : "assets"), kind);
    }

    public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> registryKey) {
        ResourceLocation id = registryKey.location();
        return createPathProvider(Target.DATA_PACK, id.getNamespace().equals("minecraft") ? id.getPath() : id.getNamespace() + "/" + id.getPath());
    }

    public enum Target { DATA_PACK, RESOURCE_PACK }

    public record PathProvider(Path root, String kind) {
        public Path json(ResourceLocation id) { return root.resolve(id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json"); }
    }
}
