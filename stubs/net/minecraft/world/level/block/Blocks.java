// Minecraft stand-in.
package net.minecraft.world.level.block;

/**
 * Holds only two blocks; the game's Blocks holds every block type.
 */
public class Blocks {
    public static final Block f_50143_ = new Block("carved_pumpkin");
    public static final Block f_50144_ = new Block("jack_o_lantern");
}
