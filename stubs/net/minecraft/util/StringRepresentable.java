// Stand-in for Minecraft's StringRepresentable (host class).
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
