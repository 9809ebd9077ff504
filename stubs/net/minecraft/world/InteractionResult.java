// Stand-in for Minecraft's InteractionResult (host class).
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS, FAIL }
