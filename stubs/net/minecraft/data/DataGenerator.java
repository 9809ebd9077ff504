// Stand-in for Minecraft's DataGenerator (host class): runs the providers added, in order, into memory.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataGenerator {
    private final List<DataProvider> providers = new ArrayList<>();
    private final PackOutput packOutput;

    public DataGenerator(Path rootOutputFolder) { this.packOutput = new PackOutput(rootOutputFolder); }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public List<DataProvider> getProvidersView() { return List.copyOf(providers); }

    /** Returns the text each provider wrote, by path; a provider that fails stops the run. */
    public Map<String, String> run() {
        Map<String, String> written = new LinkedHashMap<>();
        providers.forEach(provider -> provider.run((path, text) -> written.put(path.toString(), text)).join());
        return written;
    }
}
