// Stand-in for Minecraft's DataGenerator (host class): runs the providers added, in order, into memory.
package net.minecraft.data;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataGenerator {
    private final PackOutput packOutput;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(Path rootOutputFolder) {
        this.packOutput = new PackOutput(rootOutputFolder);
    }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run && providers.putIfAbsent(provider.getName(), provider) != null) throw new IllegalStateException("Duplicate provider: " + provider.getName());
        return provider;
    }

    public Map<String, DataProvider> getProvidersView() { return Map.copyOf(providers); }

    /** Returns the text each provider wrote, by path; a provider that fails stops the run. */
    public Map<String, String> run() {
        Map<String, String> written = new LinkedHashMap<>();
        providers.values().forEach(provider -> provider.run((path, data, hash) -> written.put(path.toString(), new String(data, StandardCharsets.UTF_8))).join());
        return written;
    }
}
