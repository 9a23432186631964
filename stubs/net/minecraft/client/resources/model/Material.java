// Minecraft stand-in.
package net.minecraft.client.resources.model;

/**
 * Keeps only a texture name; the game's Material also names an atlas.
 */
public record Material(String texture) {}
