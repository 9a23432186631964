// Minecraft stand-in.
package net.minecraft.world.entity.ambient;

public class Bat {
    /**
     * Always false here; the game's method checks today's date.
     */
    public static boolean isHalloween() { return false; }
}
