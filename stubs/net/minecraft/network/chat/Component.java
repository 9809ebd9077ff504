// Stand-in for Minecraft's Component (host class): a translation key, not translated.
package net.minecraft.network.chat;

public final class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) { return new Component(key); }

    public String getString() { return key; }
}
